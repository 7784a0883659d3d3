// Stand-in for androidx.core DrawableCompat.
package androidx.core.graphics.drawable;

public class a_2 {
    public static void h(android.graphics.drawable.Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
