// Stand-in for the Ads SDK's cache key task: where the key comes from, and the key once made.
package ads.async;

import java.util.concurrent.Executor;

public class CacheKeyTask {
    public TaskFactory taskFactory;
    public KeyInputSource keySource;
    public Executor executor;
    public Object key;
}
