// Stand-in for Glide's ImageViewTarget: the ImageView a loaded resource is shown in.
package x2;

import android.widget.ImageView;

public abstract class e_2 {
    public final ImageView view;

    public e_2(ImageView view) {
        this.view = view;
    }

    public abstract void k(Object resource);
}
