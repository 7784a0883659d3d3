/*
 * Checks which one of the kill-switch screen's three panels is visible. Connected shows the
 * settings panel, a created service that is not connected shows not-connected, and SDK 25 shows
 * unavailable. tearDown clears the static AndroidOpenvpnService.instance, so a service built in
 * one test is not seen by the next.
 */
package com.valtavo.free.hotspot.secure.spacevpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.view.View;

import com.valtavo.free.hotspot.secure.spacevpn.openvpn.AndroidOpenvpnService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class KillSwitchActivityTest {
    private static final int[] PANELS = {R.id.kill_switch_available, R.id.kill_switch_not_connected, R.id.kill_switch_unavailable};

    @After
    public void tearDown() {
        AndroidOpenvpnService.instance = null;
    }

    /**
     * Builds the screen and asserts that the given panel is VISIBLE and the other two are GONE.
     */
    private KillSwitchActivity showsOnly(int panel) {
        KillSwitchActivity activity = Robolectric.buildActivity(KillSwitchActivity.class).setup().get();
        for (int id : PANELS) {
            assertEquals(id == panel ? View.VISIBLE : View.GONE, activity.findViewById(id).getVisibility());
        }
        return activity;
    }

    @Test
    public void connectedShowsTheSettingsPanel() {
        // The state is set after create(), before the activity is built, so the activity reads
        // CONNECTED.
        Robolectric.buildService(AndroidOpenvpnService.class).create().get().state = AndroidOpenvpnService.ConnectionState.CONNECTED;
        KillSwitchActivity activity = showsOnly(R.id.kill_switch_available);
        // goToSettings is called with a null view, and it must still start an activity.
        activity.goToSettings(null);
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void disconnectedShowsNotConnected() {
        Robolectric.buildService(AndroidOpenvpnService.class).create();
        showsOnly(R.id.kill_switch_not_connected);
    }

    @Test
    public void beforeOreoShowsUnavailable() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is rewritten through reflection to 25, below Oreo's 26, and restored in finally
        // so that later tests run at the configured level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        try {
            showsOnly(R.id.kill_switch_unavailable);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
