// Stand-in for the Ads SDK's catching future: run (once input is done) takes input's outcome, or fallback's
// value when input failed with the given type.
package com.google.android.gms.internal.ads;

import java.util.function.Function;

public class ag<V> extends zf<V> implements Runnable {
    public final sg<? extends V> input;
    public final Class<? extends Throwable> type;
    public final Function<Object, ? extends V> fallback;

    public ag(sg<? extends V> input, Class<? extends Throwable> type, Function<Object, ? extends V> fallback) {
        this.input = input;
        this.type = type;
        this.fallback = fallback;
    }

    @Override
    public void run() {
        if (!type.isInstance(input.error)) {
            complete(input.value, input.error);
            return;
        }
        try {
            complete(fallback.apply(input.error), null);
        } catch (RuntimeException e) {
            complete(null, e);
        }
    }
}
