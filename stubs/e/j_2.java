// Stand-in for AppCompat's AppCompatDelegate: content view, views, menu inflater and the Toolbar action bar of a plain Activity.
package e;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.AppCompatTextView;

import java.lang.ref.WeakReference;

/**
 * Forwards action bar, menu and content calls straight to the framework Activity, its Window and
 * its ActionBar, with no AppCompat sub-decor or toolbar action bar between them.
 */
public class j_2 {
    public static final androidx.collection.ArraySet<WeakReference<j_2>> m = new androidx.collection.ArraySet<>();
    public final Activity a;

    public j_2(Activity activity) {
        a = activity;
    }

    // installViewFactory: layouts' TextViews become AppCompat text views
    public void i() {
        LayoutInflater inflater = LayoutInflater.from(a);
        if (inflater.getFactory() == null) {
            inflater.setFactory2(new LayoutInflater.Factory2() {
                public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                    return onCreateView(name, context, attrs);
                }
                public View onCreateView(String name, Context context, AttributeSet attrs) {
                    // Only TextView is swapped here; AppCompat's inflater also swaps buttons,
                    // images, edit texts and other widgets.
                    return "TextView".equals(name) ? new AppCompatTextView(context, attrs) : null;
                }
            });
        }
    }

    public void l(Bundle state) {
        m.add(new WeakReference<>(this));
    }

    public void m() {
        m.removeIf(ref -> ref.get() == null || ref.get() == this);
    }

    public void n(Bundle state) {
        z(a.getTitle());
    }

    public void o() {
        if (a.getActionBar() != null) a.getActionBar().setShowHideAnimationEnabled(true);
    }

    public void r() {
        if (a.getActionBar() != null) a.getActionBar().setShowHideAnimationEnabled(false);
    }

    public void k(Configuration config) {
        if (a.getActionBar() != null) a.getActionBar().onConfigurationChanged(config);
    }

    public void z(CharSequence title) {
        if (a.getActionBar() != null) a.getActionBar().setTitle(title);
    }

    public void j() {
        if (a.getActionBar() == null || !a.getActionBar().invalidateOptionsMenu()) {
            a.getWindow().invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
        }
    }

    public MenuInflater g() {
        return new MenuInflater(a.getActionBar() != null ? a.getActionBar().getThemedContext() : a);
    }

    public a_2 h() {
        return a.getActionBar() == null ? null : new a_2(a.getActionBar());
    }

    // setSupportActionBar
    public void x(Toolbar toolbar) {
        a.setActionBar(toolbar);
    }

    public View e(int id) {
        return a.getWindow().findViewById(id);
    }

    public View findViewById(int id) {
        return e(id);
    }

    public void u(int layout) {
        // Content goes straight into the window, with no AppCompat sub-decor around it.
        a.getWindow().setContentView(layout);
    }

    public void v(View view) {
        a.getWindow().setContentView(view);
    }

    public void w(View view, ViewGroup.LayoutParams params) {
        a.getWindow().setContentView(view, params);
    }

    public void c(View view, ViewGroup.LayoutParams params) {
        a.getWindow().addContentView(view, params);
    }
}
