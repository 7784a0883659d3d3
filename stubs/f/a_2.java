// Stand-in for AppCompat's AppCompatResources.
package f;

public class a_2 {
    public static android.graphics.drawable.Drawable b(android.content.Context context, int id) {
        return androidx.core.content.ContextCompat.getDrawable(context, id);
    }
}
