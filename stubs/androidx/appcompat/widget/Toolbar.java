// Stand-in for AppCompat's Toolbar: the framework Toolbar, which an Activity can take as its action bar.
package androidx.appcompat.widget;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
