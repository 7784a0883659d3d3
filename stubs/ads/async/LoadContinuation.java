// Stand-in for the Ads SDK's load step after the cache lookup: yields the cached ad (null when none).
package ads.async;

import java.util.function.Function;

import com.google.android.gms.internal.ads.nd;
import com.google.android.gms.internal.ads.od;
import com.google.android.gms.internal.ads.rg;

public class LoadContinuation implements Function<Object, ListenableResult<Object>> {
    public final CacheFetcher fetcher;
    public final od request;
    public final RequestComponentSource config;

    public LoadContinuation(CacheFetcher fetcher, od request, RequestComponentSource config) {
        this.fetcher = fetcher;
        this.request = request;
        this.config = config;
    }

    @Override
    public ListenableResult<Object> apply(Object result) {
        return rg.l(((nd) result).c);
    }
}
