// Stand-in for the Mobile Ads SDK's native ad implementation: reads its texts from the remote ad a.
package adsimpl;

import com.google.android.gms.internal.ads.kv;

import ads.async.p0_2;

public class NativeAdImpl extends k3.j_2 {
    public final kv a;
    public final p0_2 c;

    public NativeAdImpl(kv a, p0_2 c) {
        this.a = a;
        this.c = c;
    }

    @Override
    public String a() {
        return a.advertiser;
    }

    @Override
    public Double b() {
        return a.starRating;
    }

    @Override
    public String c() {
        return a.store;
    }
}
