// Stand-in for the Mobile Ads SDK's banner AdView (the work is in admob.BannerView).
package i3;

import android.content.Context;

public class f_2 extends admob.BannerView {
    public f_2(Context context) {
        super(context);
    }
}
