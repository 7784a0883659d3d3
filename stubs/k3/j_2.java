// Stand-in for the Mobile Ads SDK's UnifiedNativeAd: a advertiser, b star rating, c store; a_2 is its loaded listener.
package k3;

public abstract class j_2 extends nativeads.NativeAdHandle {
    public abstract String a();

    public abstract Double b();

    public abstract String c();

    public interface a_2 {
        void a(j_2 ad);
    }
}
