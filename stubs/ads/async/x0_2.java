// Stand-in for the Mobile Ads SDK's native ad under its other name (adsimpl.NativeAdImpl does the work).
package ads.async;

public final class x0_2 extends adsimpl.NativeAdImpl {
    public x0_2(com.google.android.gms.internal.ads.kv a, p0_2 c) {
        super(a, c);
    }
}
