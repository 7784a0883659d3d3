// Stand-in for the Mobile Ads SDK's AdSize: a width in dp.
package i3;

import android.content.Context;

public class d_2 {
    public final int width;

    public d_2(int width) {
        this.width = width;
    }

    public static d_2 a(Context context, int width) {
        return new d_2(width);
    }
}
