// Stand-in for the Ads SDK's base future: completes once with a value or an error, then runs its listeners.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import ads.async.ListenableResult;

/**
 * Keeps the first value or error passed to complete and ignores later calls; listeners added
 * before then run through their executors on the completing thread.
 */
public class sg<V> implements ListenableResult<V> {
    public V value;
    public Throwable error;
    public boolean done;
    private final List<Runnable> listeners = new ArrayList<>();

    @Override
    public void d(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }

    public void complete(V value, Throwable error) {
        synchronized (this) {
            if (done) {
                return;
            }
            this.value = value;
            this.error = error;
            done = true;
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    // Completes as source completes.
    public void follow(ListenableResult<? extends V> source) {
        sg<? extends V> s = (sg<? extends V>) source;
        s.d(() -> complete(s.value, s.error), Runnable::run);
    }
}
