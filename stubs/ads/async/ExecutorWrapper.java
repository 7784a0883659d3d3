// Stand-in for the Ads SDK's holder of a task chain's executor.
package ads.async;

import java.util.concurrent.Executor;

public class ExecutorWrapper {
    public Executor executor;
}
