// Stand-in for Material's Snackbar: a short message shown at the bottom of the screen for a while.
package com.google.android.material.snackbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Snackbar {
    public final FrameLayout parent;
    public final TextView view;
    public final int duration;

    public Snackbar(FrameLayout parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        int pad = (int) (16 * parent.getResources().getDisplayMetrics().density);
        view = new TextView(parent.getContext());
        view.setText(text);
        view.setTextColor(0xFFFFFFFF);
        view.setBackgroundColor(0xFF323232);
        view.setPadding(pad, pad, pad, pad);
    }

    // make: shown in the screen's content frame (or the outermost frame above the view)
    public static Snackbar make(View view, CharSequence text, int duration) {
        FrameLayout parent = null;
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof FrameLayout) parent = (FrameLayout) v;
            if (v.getId() == android.R.id.content) break;
        }
        if (parent == null) throw new IllegalArgumentException("No suitable parent found from the given view.");
        return new Snackbar(parent, text, duration);
    }

    // show: LENGTH_SHORT (-1) 1.5 s, LENGTH_LONG (0) 2.75 s
    public void show() {
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        parent.postDelayed(() -> parent.removeView(view), duration == -1 ? 1500 : 2750);
    }
}
