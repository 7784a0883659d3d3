// Stand-in for the Ads SDK's future callback listener: hands a done future's outcome to the callback.
package ads.async;

import com.google.android.gms.internal.ads.ke;

public class CallbackListener implements Runnable {
    public final ke<?> future;
    public final CacheKeyCallback callback;

    public CallbackListener(ke<?> future, CacheKeyCallback callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onResult(future.value, future.error);
    }
}
