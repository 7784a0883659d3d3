// Stand-in for okhttp's internal duration check: b(name, duration, unit) hands on to okhttp3.internal.Util.checkDuration.
package q7;

import java.util.concurrent.TimeUnit;

public final class b_2 {
    public static int b(String name, long duration, TimeUnit unit) {
        return okhttp3.internal.Util.checkDuration(name, duration, unit);
    }
}
