// Stand-in for the Mobile Ads SDK's remote creator of a native ad loader builder.
package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.async.xd0;

public class uu {
    public uu(xd0 client, Context context, String unitId, w2_2 adapters) {
    }

    public Object b(Context context, boolean remote) {
        return new dv();
    }
}
