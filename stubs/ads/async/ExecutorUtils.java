// Stand-in for the Ads SDK's executor helper: wrap fails the future when the executor rejects its listener.
package ads.async;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import com.google.android.gms.internal.ads.sg;

public final class ExecutorUtils {
    public static Executor wrap(Executor executor, sg<?> future) {
        return command -> {
            try {
                executor.execute(command);
            } catch (RejectedExecutionException e) {
                future.complete(null, e);
            }
        };
    }
}
