package ui;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

// A pager scroller that slides from page to page in a fixed, slower time.
public final class ViewPagerScroller extends Scroller {
    public static final int DURATION = 1000;

    public ViewPagerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, DURATION);
    }
}
