// Stand-in for the Mobile Ads SDK's UnifiedNativeAdView: a frame that keeps the asset views and the ad given to it.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import k3.j_2;

/**
 * Only stores the asset views and the ad, whereas the Mobile Ads SDK view also registers them so
 * that clicks and impressions are tracked.
 */
public class UnifiedNativeAdView extends FrameLayout {
    public View callToActionView, headlineView, storeView, advertiserView, starRatingView, bodyView;
    public MediaView mediaView;
    public j_2 nativeAd;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallToActionView(View v) {
        callToActionView = v;
    }

    public void setHeadlineView(View v) {
        headlineView = v;
    }

    public void setMediaView(MediaView v) {
        mediaView = v;
    }

    public void setStoreView(View v) {
        storeView = v;
    }

    public void setAdvertiserView(View v) {
        advertiserView = v;
    }

    public void setStarRatingView(View v) {
        starRatingView = v;
    }

    public void setBodyView(View v) {
        bodyView = v;
    }

    public void setNativeAd(j_2 ad) {
        nativeAd = ad;
    }
}
