// Stand-in for the Mobile Ads SDK's native ad implementation: reads its texts from the remote ad a.
package ads.async;

import com.google.android.gms.internal.ads.kv;

public final class x0_2 extends k3.j_2 {
    public final kv a;
    public final p0_2 c;

    public x0_2(kv a, p0_2 c) {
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
