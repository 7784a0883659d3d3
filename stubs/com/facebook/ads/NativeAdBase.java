// Stand-in for the Audience Network SDK's NativeAdBase: loads per AudienceNetworkAds.fill.
package com.facebook.ads;

/**
 * Never downloads media, so onMediaDownloaded is never sent, unlike the SDK.
 */
public abstract class NativeAdBase implements Ad {
    public enum MediaCacheFlag { ALL }

    public boolean loaded;
    public boolean invalidated;

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        loaded = AudienceNetworkAds.fill;
        config.deliver(this);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return invalidated;
    }

    public void destroy() {
        loaded = false;
        invalidated = true;
    }
}
