// Stand-in for the Ads SDK's load error fallback: logs the error; the load yields no ad.
package com.google.android.gms.internal.ads;

import java.util.function.Function;

public class id implements Function<Object, Object> {
    @Override
    public Object apply(Object error) {
        d.b_2.n("Ad load failed.", (Throwable) error);
        return null;
    }
}
