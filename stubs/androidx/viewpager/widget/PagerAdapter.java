// Stand-in for ViewPager's PagerAdapter: the number of pages and the view of each.
package androidx.viewpager.widget;

public abstract class PagerAdapter {
    public abstract int getCount();

    // makes the view of the page at the position for the container
    public abstract android.view.View instantiateItem(android.view.ViewGroup container, int position);
}
