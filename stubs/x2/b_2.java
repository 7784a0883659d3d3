// Stand-in for Glide's BitmapImageViewTarget: shows a bitmap in its ImageView.
package x2;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class b_2 extends e_2 {
    public b_2(ImageView view) {
        super(view);
    }

    @Override
    public void k(Object resource) {
        view.setImageBitmap((Bitmap) resource);
    }
}
