/*
 * Sends a package-replaced broadcast to AppUpdatedReceiver and checks that it deletes the
 * downloaded-updates folder and stores version 204401 in the default preferences.
 */
package com.valtavo.free.hotspot.secure.spacevpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The folder's name is hidden (empty), so the downloaded-updates folder is files/ itself.
@RunWith(RobolectricTestRunner.class)
public class AppUpdatedReceiverTest {
    @Test
    public void updateStoresTheVersionAndRemovesTheUpdatesFolder() {
        Context context = RuntimeEnvironment.getApplication();
        File folder = new File(context.getFilesDir(), "");
        // The folder has to exist beforehand, otherwise its absence afterwards would prove
        // nothing.
        assertTrue(folder.isDirectory());
        new AppUpdatedReceiver().onReceive(context, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        assertFalse(folder.exists());
        // The default of 0 shows whether the receiver wrote the value at all.
        assertEquals(204401, PreferenceManager.getDefaultSharedPreferences(context).getInt("", 0));
    }
}
