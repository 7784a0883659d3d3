// Stand-in for the Mobile Ads SDK's initialization listener of a settings manager.
package ads.async;

import android.content.Context;

public final class v90 {
    public final com.google.android.gms.internal.ads.rw a;
    public final Context b;

    public v90(com.google.android.gms.internal.ads.rw a, Context b) {
        this.a = a;
        this.b = b;
    }
}
