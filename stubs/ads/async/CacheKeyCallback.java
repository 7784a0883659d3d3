// Stand-in for the Ads SDK's cache key callback: keeps a made key on the task (kind tells the SDK's callbacks apart).
package ads.async;

public class CacheKeyCallback {
    public final CacheKeyTask task;
    public final int kind;

    public CacheKeyCallback(CacheKeyTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    public void onResult(Object key, Throwable error) {
        if (error == null) {
            task.key = key;
        }
    }
}
