// Stand-in for the Ads SDK's request settings: a the settings text.
package com.google.android.gms.internal.ads;

public class hd {
    public final String a;

    public hd(String a) {
        this.a = a;
    }
}
