// Stand-in for AppCompat's AppCompatResources.
package androidx.appcompat.content.res;

/**
 * Hands the lookup straight to ContextCompat, without AppCompat's own resource manager.
 */
public class AppCompatResources {
    public static android.graphics.drawable.Drawable getDrawable(android.content.Context context, int id) {
        return androidx.core.content.ContextCompat.getDrawable(context, id);
    }
}
