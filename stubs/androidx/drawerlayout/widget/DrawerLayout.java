// Stand-in for DrawerLayout: the child with a start/end layout_gravity is a drawer, hidden when closed and shown over the content when open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A closed drawer is GONE rather than slid off-screen, and opening or closing happens at once or
 * with a fade, with no edge swipe to open, unlike DrawerLayout, which slides its drawers and lets
 * them be dragged.
 */
public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    int side(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        return gravity == LayoutParams.UNSPECIFIED_GRAVITY ? 0
                : Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (side(child) != 0) child.setVisibility(GONE);
    }

    // finds the drawer on the side the gravity names
    public View findDrawerWithGravity(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            if (side(getChildAt(i)) == wanted) return getChildAt(i);
        }
        return null;
    }

    public void openDrawer(View drawer, boolean animate) {
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
        if (animate) {
            drawer.setAlpha(0);
            drawer.animate().alpha(1);
        }
    }

    public boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public void closeDrawer(int gravity) {
        View drawer = findDrawerWithGravity(gravity);
        if (drawer != null) drawer.setVisibility(GONE);
    }

    public static String gravityToString(int gravity) {
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) return "LEFT";
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) return "RIGHT";
        return Integer.toHexString(gravity);
    }

    // the content is dimmed while a drawer is open over it
    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean drawn = super.drawChild(canvas, child, drawingTime);
        for (int i = 0; side(child) == 0 && i < getChildCount(); i++) {
            if (side(getChildAt(i)) != 0 && isDrawerOpen(getChildAt(i))) canvas.drawColor(0x99000000);
        }
        return drawn;
    }

    // a touch on the content beside an open drawer closes it
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Rect box = new Rect();
            child.getHitRect(box);
            // Closes on ACTION_DOWN outside the drawer and consumes the event, whereas
            // DrawerLayout closes when a tap is released over the scrim.
            if (side(child) != 0 && isDrawerOpen(child) && event.getAction() == MotionEvent.ACTION_DOWN
                    && !box.contains((int) event.getX(), (int) event.getY())) {
                child.setVisibility(GONE);
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }
}
