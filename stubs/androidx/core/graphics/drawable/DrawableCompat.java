// Stand-in for androidx.core DrawableCompat.
package androidx.core.graphics.drawable;

/**
 * Tints through the framework Drawable.setTint.
 */
public class DrawableCompat {
    public static void setTint(android.graphics.drawable.Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
