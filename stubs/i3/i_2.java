// Stand-in for the Mobile Ads SDK's InterstitialAd: a loads through its client; f shows it, which reports
// the ad closed at once.
package i3;

import android.content.Context;

import adsimpl.AdClient;

public class i_2 {
    public final AdClient a = new AdClient();

    public i_2(Context context) {
    }

    public void d(String unitId) {
        a.unitId = unitId;
    }

    public void c(a_2 listener) {
        a.listener = listener;
    }

    public boolean a() {
        return a.remoteAd != null;
    }

    public void f() {
        if (a.remoteAd != null) {
            a.remoteAd = null;
            a.listener.b();
        }
    }
}
