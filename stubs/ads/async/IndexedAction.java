// Stand-in for the Ads SDK's shared executor: a pool of the given number of threads.
package ads.async;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class IndexedAction extends ScheduledThreadPoolExecutor {
    public IndexedAction(int threads) {
        super(threads);
    }
}
