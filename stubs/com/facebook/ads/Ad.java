// Stand-in for the Audience Network SDK's Ad: an ad object, and the load config its loadAd takes.
package com.facebook.ads;

public interface Ad {

    // The load config: keeps the listener and reports a load to it (filled only when AudienceNetworkAds.fill is set).
    final class LoadConfig {
        public AdListener listener;

        public LoadConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        // Media is not cached by the stand-in.
        public LoadConfig withMediaCacheFlag(NativeAdBase.MediaCacheFlag flag) {
            return this;
        }

        public LoadConfig build() {
            return this;
        }

        void deliver(Ad ad) {
            if (AudienceNetworkAds.fill) {
                listener.onAdLoaded(ad);
            } else {
                listener.onError(ad, AdError.NO_FILL);
            }
        }
    }
}
