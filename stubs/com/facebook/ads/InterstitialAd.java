// Stand-in for the Audience Network SDK's InterstitialAd: loads per AudienceNetworkAds.fill; show() reports
// displayed and dismissed at once.
package com.facebook.ads;

import android.content.Context;

/**
 * invalidated turns true only on destroy, whereas the Audience Network ad also becomes invalid
 * once it expires.
 */
public class InterstitialAd implements Ad {
    public LoadConfig config;
    public boolean loaded;
    public boolean invalidated;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        this.config = config;
        loaded = AudienceNetworkAds.fill;
        config.deliver(this);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return invalidated;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        InterstitialAdListener listener = (InterstitialAdListener) config.listener;
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
        return true;
    }

    public void destroy() {
        loaded = false;
        invalidated = true;
    }
}
