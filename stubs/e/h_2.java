// Stand-in for AppCompat's AppCompatActivity: a plain Activity whose layout Toolbar is the action bar.
package e;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

/**
 * Extends a plain Activity rather than the AndroidX activity chain; the delegate only forwards to
 * the framework window and ActionBar.
 */
public class h_2 extends Activity {
    public final BackDispatcher s = new BackDispatcher();
    public final BackDispatcher mOnBackPressedDispatcher = s;
    public final BackDispatcher backDispatcher = s;
    public j_2 delegate;
    public FragmentManager fragmentManager;

    // OnBackPressedDispatcher: with no callbacks, it does the activity's default back action
    public final class BackDispatcher {
        /**
         * Always runs the activity's default back action, since callbacks cannot be added to this
         * dispatcher, unlike AndroidX's OnBackPressedDispatcher.
         */
        public void b() {
            h_2.super.onBackPressed();
        }

        public void onBackPressed() {
            b();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getDelegate().i();
        getDelegate().l(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getDelegate().m();
    }

    public j_2 getDelegate() {
        if (delegate == null) delegate = new k_2(this, null, null, this);
        return delegate;
    }

    public j_2 r() {
        return getDelegate();
    }

    public ActionBar getSupportActionBar() {
        // Returns a new wrapper on each call, or null when no action bar is set, where AppCompat
        // keeps one ActionBar.
        return getDelegate().h();
    }

    public a_2 s() {
        return getDelegate().h();
    }

    public void setSupportActionBar(Toolbar toolbar) {
        getDelegate().x(toolbar);
    }

    public void v(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public FragmentManager o() {
        if (fragmentManager == null) fragmentManager = new FragmentManager(this);
        return fragmentManager;
    }

    public boolean onSupportNavigateUp() {
        return u();
    }

    public boolean u() {
        return onNavigateUp();
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (super.onMenuItemSelected(featureId, item)) return true;
        android.app.ActionBar bar = getActionBar();
        return item.getItemId() == android.R.id.home && bar != null
                && (bar.getDisplayOptions() & android.app.ActionBar.DISPLAY_HOME_AS_UP) != 0 && onSupportNavigateUp();
    }
}
