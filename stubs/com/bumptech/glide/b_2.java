// Stand-in for Glide's entry point (Glide.with): hands out a request manager for a context.
package com.bumptech.glide;

import android.content.Context;

public class b_2 {
    public static h_2 d(Context context) {
        return new h_2(new b_2(), context);
    }
}
