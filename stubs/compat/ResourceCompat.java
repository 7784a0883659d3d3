// Stand-in for ContextCompat.getDrawable: hands on to Context.getDrawable.
package compat;

public final class ResourceCompat {
    public static android.graphics.drawable.Drawable getDrawable(android.content.Context context, int id) { return context.getDrawable(id); }
}
