// Stand-in for the Mobile Ads SDK's logger: writes to android.util.Log (l error, n warning, r info).
package d;

import android.util.Log;

public final class b_2 {
    public static final String TAG = "Ads";

    public static void l(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void n(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void r(String message) {
        Log.i(TAG, message);
    }
}
