// Stand-in for androidx.core ContextCompat: colours and drawables of a context.
package a0;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {
    public static int b(Context context, int id) {
        return context.getColor(id);
    }

    public static Drawable c(Context context, int id) {
        return context.getDrawable(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return c(context, id);
    }
}
