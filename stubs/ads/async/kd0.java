// Stand-in for the Mobile Ads SDK's wrapper of an AdListener.
package ads.async;

public final class kd0 {
    public final i3.a_2 a;

    public kd0(i3.a_2 a) {
        this.a = a;
    }
}
