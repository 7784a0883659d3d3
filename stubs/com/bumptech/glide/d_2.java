// Stand-in for Glide's GlideContext: the context a request loads in.
package com.bumptech.glide;

import android.content.Context;

public class d_2 {
    public final Context c;

    public d_2(Context context) {
        this.c = context;
    }
}
