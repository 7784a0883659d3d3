// Stand-in for the Ads SDK's listenable future type: d adds a listener run on the executor once done.
package ads.async;

import java.util.concurrent.Executor;

public interface ListenableResult<V> {
    void d(Runnable listener, Executor executor);
}
