// Stand-in for the Mobile Ads SDK's native ad image: b the drawable.
package ads.async;

import android.graphics.drawable.Drawable;

public final class p0_2 {
    public final Drawable b;

    public p0_2(Drawable b) {
        this.b = b;
    }
}
