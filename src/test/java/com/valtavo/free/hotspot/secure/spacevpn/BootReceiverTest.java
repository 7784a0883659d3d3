/*
 * Drives BootReceiver through a SharedPreferences proxy: each getBoolean call returns the next
 * value passed to boot(), and every other method returns "de" as the saved server. The wrapped
 * context hands this proxy out for any preferences name. With both switches true, the receiver
 * must start AndroidOpenvpnService with the expected action; with the second switch false, it must
 * start nothing.
 */
package com.valtavo.free.hotspot.secure.spacevpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;

import com.valtavo.free.hotspot.secure.spacevpn.openvpn.AndroidOpenvpnService;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Iterator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

// Both switches and the saved server share one hidden (empty) key, which a real store cannot hold at once:
// the receiver reads a store that answers the switches in turn and names a server.
@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void boot(Boolean... switches) {
        // A null prepare result makes VpnService.prepare report that no user consent is needed, so
        // only the switches decide the outcome.
        ShadowVpnService.setPrepareResult(null);
        // The switches are consumed in call order; a further getBoolean call past the values given
        // throws NoSuchElementException from the iterator.
        Iterator<Boolean> answers = Arrays.asList(switches).iterator();
        SharedPreferences prefs = (SharedPreferences) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{SharedPreferences.class},
                (proxy, method, args) -> method.getName().equals("getBoolean") ? answers.next() : "de");
        Context context = new ContextWrapper(app) {
            @Override
            public SharedPreferences getSharedPreferences(String name, int mode) {
                return prefs;
            }
        };
        new BootReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
    }

    @Test
    public void bothSwitchesOnStartTheService() {
        boot(true, true);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AndroidOpenvpnService.class.getName(), started.getComponent().getClassName());
        assertEquals("", started.getAction());
    }

    @Test
    public void oneSwitchOffStartsNothing() {
        // The first switch is on and the second off, which is enough to start nothing.
        boot(true, false);
        assertNull(shadowOf(app).getNextStartedService());
    }
}
