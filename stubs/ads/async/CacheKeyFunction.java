// Stand-in for the Ads SDK's cache key result step: kind 0 stores a result under the key it gets, kind 1
// (after a key failure) one without a key.
package ads.async;

import java.util.function.Function;

import com.google.android.gms.internal.ads.nd;

public class CacheKeyFunction implements Function<Object, Object> {
    public final CacheKeyFetch fetch;
    public final int kind;

    public CacheKeyFunction(CacheKeyFetch fetch, int kind) {
        this.fetch = fetch;
        this.kind = kind;
    }

    @Override
    public Object apply(Object keyOrError) {
        return fetch.cachedResult = new nd(kind == 0 ? keyOrError : null, fetch.createPayload(), null);
    }
}
