// Stand-in for ConstraintLayout: children are placed with RelativeLayout's rules (android:layout_below, layout_alignParent*...).
package androidx.constraintlayout.widget;

public class ConstraintLayout extends android.widget.RelativeLayout {
    public ConstraintLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
