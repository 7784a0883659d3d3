// Stand-in for AppCompat's SearchView: the framework SearchView (menu action view).
package androidx.appcompat.widget;

import android.content.Context;

public class SearchView extends android.widget.SearchView {
    public interface OnQueryTextListener extends android.widget.SearchView.OnQueryTextListener {}

    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
