// Stand-in for the Ads SDK's future helpers: l a completed future, m a mapped one.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.function.Function;

import ads.async.FutureChains;
import ads.async.ListenableResult;

public final class rg {
    public static <V> zf<V> l(V value) {
        zf<V> f = new zf<>();
        f.complete(value, null);
        return f;
    }

    public static <V, T> zf<T> m(ListenableResult<V> input, Function<? super V, ? extends T> f, Executor executor) {
        return FutureChains.from(input).t(f, executor);
    }
}
