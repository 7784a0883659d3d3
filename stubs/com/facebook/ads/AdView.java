// Stand-in for the Audience Network SDK's banner AdView: an empty view whose loadAd reports to the listener.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdView extends LinearLayout implements Ad {
    public boolean loaded;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        loaded = AudienceNetworkAds.fill;
        config.deliver(this);
    }

    public void destroy() {
        loaded = false;
        removeAllViews();
    }
}
