// Stand-in for the Ads SDK's local cache fetch: its inputs, and the result once made.
package ads.async;

import java.util.concurrent.Executor;

public class CacheKeyFetch<P> {
    public final DataStore dataStore;
    public final P params;
    public final RequestComponentSource componentSource;
    public final Executor executor;
    public com.google.android.gms.internal.ads.nd cachedResult;

    public CacheKeyFetch(DataStore dataStore, P params, RequestComponentSource componentSource, Executor executor) {
        this.dataStore = dataStore;
        this.params = params;
        this.componentSource = componentSource;
        this.executor = executor;
    }

    // The stand-in sends the request parameters as they are.
    public Object createPayload() {
        return params;
    }
}
