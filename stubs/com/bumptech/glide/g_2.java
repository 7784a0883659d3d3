// Stand-in for Glide's RequestBuilder: keeps the model and shows it in the target as it is (no decoding or caching).
package com.bumptech.glide;

import android.content.Context;

import java.util.concurrent.Executor;

public class g_2<T> extends w2.a_2 {
    public final d_2 P;
    public final Class<T> O;
    public Object S;
    public boolean T;

    public g_2(b_2 glide, h_2 requestManager, Class<T> transcodeClass, Context context) {
        this.P = new d_2(context);
        this.O = transcodeClass;
    }

    public g_2<T> b(w2.a_2 options) {
        this.m |= options.m;
        return this;
    }

    public x2.e_2 t(x2.e_2 target, Object listener, w2.a_2 options, Executor executor) {
        Object model = this.S;
        executor.execute(() -> target.k(model));
        return target;
    }
}
