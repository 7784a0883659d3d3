// Stand-in for the Audience Network SDK entry point. Nothing real is loaded: a load is reported as
// failed ("no fill") unless a test sets fill, then as loaded with an empty placeholder ad.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static boolean initialized;
    public static boolean fill;

    public static void initialize(Context context) {
        initialized = true;
    }
}
