/*
 * Checks the app picker against a package manager that install() fills: two packages request the
 * permission named by the hidden string, and one requests none, so only two are listed. load()
 * builds the activity, joins its loaderThread and then drains the main looper, so the list is
 * complete before any assertion. row() and shown() read the rows from the first child of the
 * RecyclerView. The cases are sorting and saving on back, an extra that ignores saved choices,
 * search by label, and back pressed before the list is ready.
 */
package com.valtavo.free.hotspot.secure.spacevpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toolbar;

import app.server.StringDecoder;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSelectorActivityTest {
    // The permission and preference names are hidden strings in the code; the test uses the same form.
    private final String hidden = StringDecoder.xorDecode("", "");
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void installApps() {
        // Labels are crossed with package names ("Zeta" on alpha, "alpha" on zeta), so an order by
        // label can be told apart from an order by package.
        install("org.example.alpha", "Zeta", 10001, hidden);
        install("org.example.zeta", "alpha", 10002, hidden);
        // No requested permissions, so this package never shows and appItems holds two entries.
        install("org.example.offline", "Beta", 10003);
    }

    @Test
    public void listsAppsWithThePermissionSortedAndBackSavesTheChecked() throws Exception {
        AppSelectorActivity activity = load(new Intent(context, AppSelectorActivity.class));
        assertEquals(View.GONE, activity.findViewById(R.id.load_progress).getVisibility());
        // "alpha" leads "Zeta" only under a case-insensitive order; a plain String comparison puts
        // "Zeta" first because 'Z' sorts before 'a'.
        assertEquals("alpha", ((TextView) row(activity, 0).findViewById(R.id.apk_name)).getText().toString());
        assertEquals("org.example.alpha", ((TextView) row(activity, 1).findViewById(R.id.apk_package_name)).getText().toString());
        assertEquals(2, activity.appItems.size());

        // Row 1 is org.example.alpha (label "Zeta"); checking it and pressing back must save
        // exactly that package, set RESULT_OK and finish.
        row(activity, 1).performClick();
        activity.onBackPressed();

        Set<String> saved = PreferenceManager.getDefaultSharedPreferences(context).getStringSet(hidden, null);
        assertEquals(Collections.singleton("org.example.alpha"), saved);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theExtraIgnoresSavedChoices() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putStringSet(hidden, Collections.singleton("org.example.zeta")).commit();
        // Without the extra, the saved org.example.zeta (label "alpha", row 0) starts checked;
        // with the extra set to true, the same row starts unchecked.
        assertTrue(((CheckBox) row(load(new Intent(context, AppSelectorActivity.class)), 0).findViewById(R.id.app_select)).isChecked());
        AppSelectorActivity activity = load(new Intent(context, AppSelectorActivity.class).putExtra(hidden, true));
        assertFalse(((CheckBox) row(activity, 0).findViewById(R.id.app_select)).isChecked());
    }

    @Test
    public void searchLeavesTheAppsWhoseLabelHoldsTheQuery() throws Exception {
        // Only the three searched apps and the permissionless one remain, so the expected row
        // lists are exact.
        for (String name : new String[]{"org.example.alpha", "org.example.zeta"}) {
            shadowOf(context.getPackageManager()).removePackage(name);
        }
        install("org.example.mail", "mail", 10004, hidden);
        install("org.example.browser", "Browser", 10005, hidden);
        install("org.example.zed", "zed", 10006, hidden);
        AppSelectorActivity activity = load(new Intent(context, AppSelectorActivity.class));
        SearchView search = (SearchView) ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView();
        assertEquals("[mail]", shown(activity, search, "mai"));
        assertEquals("[]", shown(activity, search, "qqq"));
        // An empty query restores all three rows in label order.
        assertEquals("[Browser, mail, zed]", shown(activity, search, ""));
        // "e" keeps Browser and zed but drops mail, which has no "e".
        assertEquals("[Browser, zed]", shown(activity, search, "e"));
    }

    @Test
    public void beforeTheListShowsSearchAndBackKeepTheSavedChoices() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putStringSet(hidden, Collections.singleton("org.example.zeta")).commit();
        AppSelectorActivity activity = load(new Intent(context, AppSelectorActivity.class));
        // the state while the loader still adds items: no adapter yet, the saved app not listed yet
        activity.adapter = null;
        activity.appItems.remove(0);
        // Searching and pressing back while the saved app is missing from appItems and the adapter
        // is null must leave the stored set unchanged, rather than replacing it with what the
        // partial list has checked.
        SearchView search = (SearchView) ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView();
        search.setQuery("a", false);
        activity.onBackPressed();
        assertEquals(Collections.singleton("org.example.zeta"),
                PreferenceManager.getDefaultSharedPreferences(context).getStringSet(hidden, null));
    }

    /**
     * Sets the query without submitting it and returns the labels of the rows now laid out, for
     * example "[mail]" for "mai".
     */
    private static String shown(AppSelectorActivity activity, SearchView search, String query) {
        search.setQuery(query, false);
        ViewGroup rows = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.recycle_view)).getChildAt(0);
        String[] labels = new String[rows.getChildCount()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = ((TextView) rows.getChildAt(i).findViewById(R.id.apk_name)).getText().toString();
        }
        return Arrays.toString(labels);
    }

    private static AppSelectorActivity load(Intent intent) throws InterruptedException {
        AppSelectorActivity activity = Robolectric.buildActivity(AppSelectorActivity.class, intent).setup().get();
        // The join has to come first: the loader posts its results to the main thread, and idle()
        // can only run posts that already exist.
        activity.loaderThread.join();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View row(AppSelectorActivity activity, int position) {
        // Child 0 of the recycle_view holds the rows, so position counts laid-out rows from the
        // top.
        return ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.recycle_view)).getChildAt(0)).getChildAt(position);
    }

    /**
     * Registers a package in which every requested permission is marked granted; the flags array
     * is sized to match requestedPermissions.
     */
    private void install(String name, String label, int uid, String... permissions) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.uid = uid;
        info.applicationInfo.nonLocalizedLabel = label;
        info.requestedPermissions = permissions;
        info.requestedPermissionsFlags = new int[permissions.length];
        Arrays.fill(info.requestedPermissionsFlags, PackageInfo.REQUESTED_PERMISSION_GRANTED);
        shadowOf(context.getPackageManager()).installPackage(info);
    }
}
