// Stand-in for the Mobile Ads SDK's banner view (BaseAdView): an empty view that loads through its client.
package admob;

import android.content.Context;
import android.widget.FrameLayout;

import adsimpl.AdClient;

public class BannerView extends FrameLayout {
    public final AdClient client = new AdClient();
    public i3.d_2 adSize;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdSize(i3.d_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String unitId) {
        client.unitId = unitId;
    }

    public void setAdListener(i3.a_2 listener) {
        client.listener = listener;
    }

    public void a(i3.c_2 request) {
        client.b(request.a);
    }
}
