/*
 * Checks, under Robolectric, that the settings screen's split-mode list opens the app selector
 * only when its second entry value is chosen, and that an OK result from the selector adds a view
 * to the activity's content frame. Both steps go through the preference's own change listener and
 * the activity shadow's record of started activities.
 */
package com.valtavo.free.hotspot.secure.spacevpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.ListPreference;
import android.view.ViewGroup;

import app.server.StringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void changingTheSplitModeOpensTheAppSelector() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListPreference list = activity.listPreference;
        CharSequence[] modes = list.getEntryValues();

        // A true return means the listener accepts the value, and choosing the first entry value
        // must not start any activity.
        assertTrue(list.getOnPreferenceChangeListener().onPreferenceChange(list, modes[0].toString()));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Choosing the second entry value is the case that must launch AppSelectorActivity.
        assertTrue(list.getOnPreferenceChangeListener().onPreferenceChange(list, modes[1].toString()));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppSelectorActivity.class.getName(), started.getComponent().getClassName());
        // The extra key is built with the same decoder call the app code uses, so the test never
        // spells the key out.
        assertTrue(started.hasExtra(StringDecoder.xorDecode("", "")));

        // The selector's OK brings a snackbar into the content frame.
        ViewGroup content = activity.findViewById(android.R.id.content);
        int before = content.getChildCount();
        // The same intent that started the selector is fed back as RESULT_OK, so the activity's
        // result handler runs as if the user confirmed.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null);
        assertEquals(before + 1, content.getChildCount());
    }
}
