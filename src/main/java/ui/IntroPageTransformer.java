package ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.valtavo.free.hotspot.secure.spacevpn.R;

// Fades the pages in and out and moves their images at half speed while they slide.
public final class IntroPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
        View image = page.findViewById(R.id.intro_image);
        if (image != null) {
            image.setTranslationX(position * page.getWidth() / 2f);
        }
    }
}
