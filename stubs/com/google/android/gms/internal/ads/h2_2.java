// Stand-in for the Mobile Ads SDK's app-id holder: S records the context and app id.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class h2_2 {
    public static h2_2 o;

    public Context context;
    public String appId;

    public h2_2(int kind) {
    }

    public void S(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }
}
