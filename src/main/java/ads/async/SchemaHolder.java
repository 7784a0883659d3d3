/*
 * Holds two schema constants: an always-present empty one and an optional full one created
 * reflectively.
 */
package ads.async;

public final class SchemaHolder {

    public static final com.google.android.gms.internal.ads.do_<?> EMPTY_SCHEMA = new com.google.android.gms.internal.ads.co();

    // Loaded reflectively; stays null when the class is not available
    public static final com.google.android.gms.internal.ads.do_<?> FULL_SCHEMA;

    static {
        com.google.android.gms.internal.ads.do_ schema = null;
        // Any failure to find or construct the class is swallowed, leaving FULL_SCHEMA null, so
        // readers must check for null.
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
            schema = (com.google.android.gms.internal.ads.do_) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
        }
        FULL_SCHEMA = schema;
    }

}
