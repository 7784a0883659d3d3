// Stand-in for AppCompat's AppCompatTextView.
package androidx.appcompat.widget;

/**
 * A plain TextView, without AppCompat's background tint and compat text helpers.
 */
public class AppCompatTextView extends android.widget.TextView {
    public AppCompatTextView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
