// Stand-in for ViewPager: the adapter's pages side by side, one shown at a time; setCurrentItem or a swipe scrolls to another.
package androidx.viewpager.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds every page up front and changes page only on a fling, not by dragging, unlike ViewPager,
 * which keeps only the pages beside the current one and follows the finger.
 */
public class ViewPager extends FrameLayout {
    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    public final List<OnPageChangeListener> listeners = new ArrayList<>();
    public final GestureDetector swipes;
    public PagerAdapter adapter;
    public PageTransformer transformer;
    public int current;
    public float position;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipes = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float vx, float vy) {
                if (Math.abs(vx) <= Math.abs(vy)) return false;
                setCurrentItem(current + (vx < 0 ? 1 : -1), true);
                return true;
            }
        });
    }

    public void setAdapter(PagerAdapter pagerAdapter) {
        removeAllViews();
        adapter = pagerAdapter;
        for (int i = 0; i < pagerAdapter.getCount(); i++) addView(pagerAdapter.instantiateItem(this, i));
        current = 0;
        scrollTo(0f);
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    /**
     * reverseDrawingOrder is ignored here, while ViewPager uses it to draw the pages in reverse
     * order.
     */
    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer pageTransformer) {
        transformer = pageTransformer;
        scrollTo(position);
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        item = Math.max(0, Math.min(item, getChildCount() - 1));
        if (smoothScroll) {
            ValueAnimator scroll = ValueAnimator.ofFloat(position, item);
            scroll.addUpdateListener(a -> scrollTo((Float) a.getAnimatedValue()));
            scroll.start();
        } else {
            scrollTo((float) item);
        }
        if (item != current) {
            current = item;
            for (OnPageChangeListener listener : listeners) listener.onPageSelected(item);
        }
    }

    // shows the pages from the (fractional) page position on
    void scrollTo(float page) {
        position = page;
        scrollTo(Math.round(page * getWidth()), 0);
        for (int i = 0; transformer != null && i < getChildCount(); i++) transformer.transformPage(getChildAt(i), i - page);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).offsetLeftAndRight(i * (right - left));
        scrollTo(position);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        swipes.onTouchEvent(event);
        super.dispatchTouchEvent(event);
        return true;
    }
}
