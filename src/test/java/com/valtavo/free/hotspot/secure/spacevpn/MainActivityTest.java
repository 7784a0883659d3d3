/*
 * Tests the main screen's country list, country selection, navigation drawer, sign-in dialog and
 * rating overlay. withLoadedCountries stores a JSON list of three servers in preferences under the
 * keys the screen reads, then runs LoadCountriesTask itself; the network request fails and the
 * stored list answers it. Countries are given as full drawable resource names, so each row's flag
 * can be looked up.
 */
package com.valtavo.free.hotspot.secure.spacevpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.server.ServerList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

// Every key is hidden (empty), so a country is named by a full resource name its flag can be found by.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String FLAG = "com.valtavo.free.hotspot.secure.spacevpn:drawable/flag";
    private static final String DONE = "com.valtavo.free.hotspot.secure.spacevpn:drawable/done";

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // the kept server list answers the failing request
    private MainActivity withLoadedCountries() {
        // FLAG appears twice, but the list expected below holds it once, after an empty first
        // entry: "", FLAG, DONE.
        String servers = "[{\"\":\"" + FLAG + "\"},{\"\":\"" + DONE + "\"},{\"\":\"" + FLAG + "\"}]";
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().putString("", servers).commit();
        MainActivity activity = start();
        // run() is called directly on the test thread, so the countries and rows are in place when
        // it returns.
        activity.new LoadCountriesTask().run();
        return activity;
    }

    /**
     * Depth-first search that returns the first EditText in the tree, or null if there is none.
     */
    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void listShowsTheLoadedCountries() {
        MainActivity activity = withLoadedCountries();
        assertEquals("VPN", ((android.widget.Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(Arrays.asList("", FLAG, DONE), activity.countries);
        RecyclerView list = activity.findViewById(R.id.recyclerView_country);
        // Three rows for the three countries; row 2 is DONE, and its flag must resolve to a
        // drawable.
        assertEquals(3, list.list.getChildCount());
        assertNotNull(((ImageView) list.list.getChildAt(2).findViewById(R.id.country_image)).getDrawable());
    }

    @Test
    public void rowClickSelectsTheCountryAndHidesTheSelector() {
        MainActivity activity = withLoadedCountries();
        // Clicking the current-location text opens the country selector.
        activity.findViewById(R.id.textView_currentLocation2).performClick();
        View selector = activity.findViewById(R.id.view_countrySelector);
        assertEquals(View.VISIBLE, selector.getVisibility());
        RecyclerView list = activity.findViewById(R.id.recyclerView_country);
        // Clicking row 2 must store DONE as the selected server and move selectedIndex to 2 at
        // once, while the selector hides only after queued time passes.
        list.list.getChildAt(2).performClick();
        assertEquals(DONE, ServerList.getSelectedServer(activity));
        assertEquals(2, activity.countryAdapter.selectedIndex);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.INVISIBLE, selector.getVisibility());
    }

    @Test
    public void drawerItemOpensItsScreenAndClosesTheDrawer() {
        MainActivity activity = start();
        // Opening the drawer through the menu button handler with a null view.
        activity.menuButtonClick(null);
        NavigationView drawer = activity.findViewById(R.id.nvView);
        assertEquals(View.VISIBLE, drawer.getVisibility());
        // Child 1 opens KillSwitchActivity, and the drawer must be GONE afterwards.
        drawer.getChildAt(1).performClick();
        assertEquals(KillSwitchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, drawer.getVisibility());
    }

    @Test
    public void signInWithAnEmptyNameSendsNothing() {
        MainActivity activity = start();
        activity.onNavigationItemSelected(((NavigationView) activity.findViewById(R.id.nvView)).menu.findItem(R.id.nav_signin));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        List<String> events = activity.analytics.events;
        int before = events.size();
        // With the name still empty, the positive button must log no event; once "user" is typed,
        // one more click logs exactly one.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(before, events.size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        firstEditText(dialog.getWindow().getDecorView()).setText("user");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(before + 1, events.size());
    }

    @Test
    public void dismissingTheRatingOverlayStoresDismissed() {
        MainActivity activity = start();
        View overlay = activity.findViewById(R.id.rating_overlay);
        overlay.setVisibility(View.VISIBLE);
        activity.findViewById(R.id.rating_overlay_dismiss).performClick();
        // The default of -1 shows whether any answer was stored at all.
        int stored = PreferenceManager.getDefaultSharedPreferences(activity).getInt("", -1);
        assertEquals(RatingPrompt.PromptAnswer.DISMISSED.value, stored);
        // The overlay is hidden only after looper time passes, so it is checked after two idle
        // seconds.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, overlay.getVisibility());
    }
}
