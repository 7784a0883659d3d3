// Stand-in for AppCompat's AppCompatTextView.
package androidx.appcompat.widget;

public class g0_2 extends android.widget.TextView {
    public g0_2(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
