// Stand-in for the Mobile Ads SDK's remote creator of the settings service.
package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.async.xd0;

public class tu {
    public tu(xd0 client, Context context) {
    }

    public Object b(Context context, boolean remote) {
        return new wv();
    }
}
