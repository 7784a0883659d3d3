// Stand-in for androidx FragmentManager: attaches fragments to its activity and makes their views.
package androidx.fragment.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentManager {
    public final Activity activity;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    public View add(Fragment fragment, ViewGroup container) {
        fragment.activity = activity;
        return fragment.onCreateView(LayoutInflater.from(activity), container, null);
    }
}
