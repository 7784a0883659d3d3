// Stand-in for the Mobile Ads SDK's client registry: j the one instance, b the ad client, f the flag reader.
package ads.async;

public final class ae0 {
    public static final ae0 j = new ae0();

    public final xd0 b = new xd0();
    public final lf0 f = new lf0();
}
