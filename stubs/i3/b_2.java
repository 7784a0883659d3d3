// Stand-in for the Mobile Ads SDK's native AdLoader: a load hands a placeholder native ad to the native
// listener when i3.c_2.fill is set, else reports "no fill" (code 3) to the ad listener.
package i3;

import android.content.Context;

import com.google.android.gms.internal.ads.dv;
import com.google.android.gms.internal.ads.kv;

import ads.async.x0_2;

public class b_2 {
    public final dv builder;

    public b_2(Context context, dv builder) {
        this.builder = builder;
    }

    public void a(c_2 request) {
        if (c_2.fill) {
            builder.nativeListener.a.a(new x0_2(new kv(), null));
        } else {
            builder.adListener.a.c(3);
        }
    }
}
