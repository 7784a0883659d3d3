// Stand-in for the Ads SDK's built request component: gives its cache key task.
package ads.async;

public interface Req<AdT> {
    CacheKeyTask cacheKeyTask();
}
