/*
 * Abstract base whose protected constructor passes null to its superclass; NO_FLAGS holds zero.
 */
package ads.async;

public abstract class AbstractLiteMessage
        extends com.google.android.gms.internal.ads.br
        implements com.google.android.gms.internal.ads.d1_2
{

    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    protected AbstractLiteMessage() {
        super(null);
    }

}
