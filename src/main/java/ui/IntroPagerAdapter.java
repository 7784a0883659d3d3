/*
 * Supplies the intro pager with one fragment per page, each showing the image and title at the
 * same index of two parallel resource arrays. The page count comes from the title array, so both
 * arrays must keep the same length.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valtavo.free.hotspot.secure.spacevpn.R;

// The intro's pages: an image and a title each.
public final class IntroPagerAdapter extends FragmentPagerAdapter {
    public static final int[] images = {R.drawable.intro_image_1, R.drawable.intro_image_2, R.drawable.intro_image_3};
    public static final int[] titles = {R.string.intro_title_1, R.string.intro_title_2, R.string.intro_title_3};

    public IntroPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        // Three titles give pages 0 to 2; a title array longer than the image array would make
        // getItem throw ArrayIndexOutOfBoundsException.
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter keeps the fragments it has made in the fragment manager and calls
        // this only for a position that has none yet.
        return new IntroPage(images[position], titles[position]);
    }

    public static final class IntroPage extends Fragment {
        public final int image;
        public final int title;

        public IntroPage(int image, int title) {
            this.image = image;
            this.title = title;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // attachToRoot is false because the pager adds the page view itself.
            View page = inflater.inflate(R.layout.intro_page, container, false);
            ((ImageView) page.findViewById(R.id.intro_image)).setImageResource(image);
            ((TextView) page.findViewById(R.id.intro_title)).setText(title);
            return page;
        }
    }
}
