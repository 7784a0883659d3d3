// Stand-in for the Ads SDK's ad settings: s the settings text.
package com.google.android.gms.internal.ads;

public class ee {
    public String s;
}
