// Stand-in for Glide's RequestManager: holds the Glide instance and the context requests are built for.
package com.bumptech.glide;

import android.content.Context;

public class h_2 {
    public final b_2 m;
    public final Context n;

    public h_2(b_2 glide, Context context) {
        this.m = glide;
        this.n = context;
    }
}
