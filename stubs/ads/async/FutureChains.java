// Stand-in for the Ads SDK's fluent-future factory: from gives a zf that completes as the input does.
package ads.async;

import com.google.android.gms.internal.ads.zf;

public final class FutureChains {
    public static <V> zf<V> from(ListenableResult<V> input) {
        zf<V> chain = new zf<>();
        chain.follow(input);
        return chain;
    }
}
