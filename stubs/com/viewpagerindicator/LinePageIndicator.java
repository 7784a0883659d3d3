// Stand-in for ViewPagerIndicator's LinePageIndicator: one short line per pager page, the current one highlighted.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Line width, gap and colors are fixed here and no XML attributes are read, unlike the library,
 * whose lengths and colors come from its attributes.
 */
public class LinePageIndicator extends View implements ViewPager.OnPageChangeListener {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float dp;
    public ViewPager pager;

    public LinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(3 * dp);
    }

    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        viewPager.addOnPageChangeListener(this);
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                resolveSize((int) (paint.getStrokeWidth() + getPaddingTop() + getPaddingBottom() + 1), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pager == null || pager.getAdapter() == null) return;
        int count = pager.getAdapter().getCount();
        float line = 12 * dp, gap = 4 * dp, y = getHeight() / 2f;
        // Centers the row: 3 pages at density 1 in a 100 px view start at (100 - 36 - 8) / 2 = 28.
        float x = (getWidth() - count * line - (count - 1) * gap) / 2;
        for (int i = 0; i < count; i++, x += line + gap) {
            paint.setColor(i == pager.getCurrentItem() ? Color.WHITE : 0x88FFFFFF);
            canvas.drawLine(x, y, x + line, y, paint);
        }
    }
}
