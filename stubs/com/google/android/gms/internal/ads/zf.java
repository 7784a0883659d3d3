// Stand-in for the Ads SDK's fluent future: t maps the value, u maps it to a future and follows that one.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.function.Function;

import ads.async.ListenableResult;

public class zf<V> extends sg<V> {
    public <T> zf<T> t(Function<? super V, ? extends T> f, Executor executor) {
        return u(v -> rg.l(f.apply(v)), executor);
    }

    public <T> zf<T> u(Function<? super V, ? extends ListenableResult<T>> f, Executor executor) {
        zf<T> out = new zf<>();
        d(() -> {
            if (error != null) {
                out.complete(null, error);
                return;
            }
            try {
                out.follow(f.apply(value));
            } catch (RuntimeException e) {
                out.complete(null, e);
            }
        }, executor);
        return out;
    }
}
