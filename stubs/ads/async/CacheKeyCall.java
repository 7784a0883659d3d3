// Stand-in for the Ads SDK's cache key step: the key is made from the key input and the ad settings.
package ads.async;

import java.util.Objects;
import java.util.function.Function;

public class CacheKeyCall implements Function<Object, Object> {
    public final CacheKeyTask task;
    public final com.google.android.gms.internal.ads.ee settings;

    public CacheKeyCall(CacheKeyTask task, com.google.android.gms.internal.ads.ee settings) {
        this.task = task;
        this.settings = settings;
    }

    @Override
    public Object apply(Object input) {
        return Integer.toHexString(Objects.hash(input, settings.s));
    }
}
