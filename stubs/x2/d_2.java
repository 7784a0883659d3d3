// Stand-in for Glide's DrawableImageViewTarget: shows a drawable in its ImageView.
package x2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class d_2 extends e_2 {
    public d_2(ImageView view) {
        super(view);
    }

    @Override
    public void k(Object resource) {
        view.setImageDrawable((Drawable) resource);
    }
}
