/*
 * Checks NetworkApi's request failure path and AppInitHelper's response-code handler. The first
 * test posts to a local port whose server has already shut down, expecting null, a started
 * session, a scheduled retry and, in time, the alternate-backend flag, which a background country
 * check sets. The second test passes status codes to onResponseCode and reads back a stored flag.
 */
package com.valtavo.free.hotspot.secure.spacevpn;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.net.InetAddress;

import app.server.AppInitHelper;
import app.server.FlagResolver;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkApiTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void postFailureGivesNullAndSchedulesTheCountryCheck() throws Exception {
        // a local server that is gone again: nothing answers at its address
        MockWebServer server = new MockWebServer();
        // Port 0 takes any free port; after shutdown the URL points at a closed port, so the
        // connection is refused.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        String url = server.url("/api").toString();
        server.shutdown();
        // Both flags are static and are reset, so the asserts below see only the effect of this
        // call.
        NetworkApi.retryScheduled = false;
        FlagResolver.useAlternateBackend = false;
        assertNull(NetworkApi.RequestHelper.post(NetworkApi.helpers, context, url, "", null, false, 0));
        assertTrue(NetworkApi.sessionStarted);
        assertTrue(NetworkApi.retryScheduled);
        // the country check it starts gets "" back, which the hidden (empty) country list holds
        for (int i = 0; i < 50 && !FlagResolver.useAlternateBackend; i++) Thread.sleep(100);
        assertTrue(FlagResolver.useAlternateBackend);
        FlagResolver.useAlternateBackend = false;
    }

    @Test
    public void onResponseCodeAcceptsOnly200And410ClearsTheFlags() {
        // the two flags' keys are hidden (empty)
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putBoolean("", true).commit();
        // 200 is accepted; 500 is rejected and leaves the flag true; 410 is rejected and writes
        // the flag false, which the read with a default of true shows.
        assertTrue(AppInitHelper.onResponseCode(context, 200));
        assertFalse(AppInitHelper.onResponseCode(context, 500));
        assertTrue(prefs.getBoolean("", false));
        assertFalse(AppInitHelper.onResponseCode(context, 410));
        assertFalse(prefs.getBoolean("", true));
    }
}
