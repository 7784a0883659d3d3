// Stand-in for the Ads SDK's cache stage result step: passes the lookup result on as one.
package ads.async;

import java.util.function.Function;

import com.google.android.gms.internal.ads.nd;

public final class CacheResultFunction implements Function<Object, nd> {
    public static final CacheResultFunction INSTANCE = new CacheResultFunction();

    @Override
    public nd apply(Object result) {
        return (nd) result;
    }
}
