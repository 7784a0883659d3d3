// Stand-in for the Mobile Ads SDK's AdRequest and its builder. Nothing real is loaded: a request is
// answered "no fill" unless a test sets fill, then with an empty placeholder ad.
package i3;

import android.location.Location;

public class c_2 {
    public static boolean fill;

    public final Params a;

    public c_2(a_2 builder, Object unused) {
        this.a = builder.a;
    }

    public static final class Params {
        public Location j;
    }

    public static class a_2 {
        public final Params a = new Params();
    }
}
