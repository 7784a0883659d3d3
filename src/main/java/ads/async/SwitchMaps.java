/*
 * Builds two static int tables, each sized to the number of values of cn or en, and fills them
 * once during class initialisation.
 */
package ads.async;

// Maps enum ordinals to switch case indexes.
public final class SwitchMaps {

    public static final int[] $SwitchMap$com$google$android$gms$internal$ads$cn = new int[com.google.android.gms.internal.ads.cn.values().length];
    public static final int[] $SwitchMap$com$google$android$gms$internal$ads$en;

    static {
        // Each assignment sits in its own try catching NoSuchFieldError, so one failure still lets
        // the remaining slots be filled; slots never assigned stay 0.
        try {
            $SwitchMap$com$google$android$gms$internal$ads$cn[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$ads$cn[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$ads$cn[2] = 3;
        } catch (NoSuchFieldError e) {}
        // The en table is filled out of order: index 0 gets 1, index 2 gets 2 and index 1 gets 3,
        // unlike cn where index i gets i+1.
        $SwitchMap$com$google$android$gms$internal$ads$en = new int[com.google.android.gms.internal.ads.en.values().length];
        try {
            $SwitchMap$com$google$android$gms$internal$ads$en[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$ads$en[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$ads$en[1] = 3;
        } catch (NoSuchFieldError e) {}
    }

}
