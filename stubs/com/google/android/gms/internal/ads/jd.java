// Stand-in for the Ads SDK's already completed empty future.
package com.google.android.gms.internal.ads;

public class jd extends sg<Void> {
    public jd() {
        complete(null, null);
    }
}
