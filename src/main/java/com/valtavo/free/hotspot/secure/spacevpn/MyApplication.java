/*
 * Initializes the Audience Network ads SDK once as the application process is created, before any
 * activity starts.
 */
package com.valtavo.free.hotspot.secure.spacevpn;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public final class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
    }
}
