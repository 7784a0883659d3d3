// Stand-in for the Mobile Ads SDK's ad client behind a banner or interstitial: a load is filled only when
// i3.c_2.fill is set (remoteAd then holds an empty placeholder and the listener hears "loaded"), else the
// listener hears "failed" with code 3 (no fill).
package adsimpl;

import com.google.android.gms.internal.ads.kv;

public class AdClient {
    public String unitId;
    public i3.a_2 listener;
    public kv remoteAd;

    public void b(i3.c_2.Params request) {
        if (i3.c_2.fill) {
            remoteAd = new kv();
            listener.f();
        } else {
            listener.c(3);
        }
    }
}
