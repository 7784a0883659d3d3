// Stand-in for the Mobile Ads SDK's wrapper of a native-ad-loaded listener.
package ads.async;

public final class e1_2 {
    public final k3.j_2.a_2 a;

    public e1_2(k3.j_2.a_2 a) {
        this.a = a;
    }
}
