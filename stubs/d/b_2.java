// Stand-in for the Mobile Ads SDK's logger under its other name (logging.AdLog does the work).
package d;

public final class b_2 extends logging.AdLog {
    public static void l(String message, Throwable t) {
        error(message, t);
    }

    public static void n(String message, Throwable t) {
        warn(message, t);
    }

    public static void r(String message) {
        info(message);
    }
}
