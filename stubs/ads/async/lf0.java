// Stand-in for the Mobile Ads SDK's flag registry: a(Context) loads nothing; a(flag) reads a flag's default.
package ads.async;

import android.content.Context;

public final class lf0 {
    public static final cf0<Boolean> m2 = new cf0<>(false);

    public static void a(Context context) {
    }

    public <T> T a(cf0<T> flag) {
        return flag.get();
    }
}
