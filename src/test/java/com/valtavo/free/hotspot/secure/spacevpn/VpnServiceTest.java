/*
 * Runs a full connect from MainActivity's switch button into AndroidOpenvpnService, then polls the
 * service's state and upload counter from the test thread and drains the main looper so the screen
 * shows what the service posted. connect sets up the server list, the VPN manager fake and the
 * service, and await must follow it before any view is checked. The tests cover a connected tunnel
 * carrying traffic, the disconnect dialog's two buttons, and a system that hands out no tunnel.
 * The service's static instance is shared state between tests, which tearDown resets.
 */
package com.valtavo.free.hotspot.secure.spacevpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.IVpnManager;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.valtavo.free.hotspot.secure.spacevpn.openvpn.AndroidOpenvpnService;
import com.valtavo.free.hotspot.secure.spacevpn.openvpn.AndroidOpenvpnService.ConnectionState;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import app.server.ByteFormatter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowVpnService;

// Every key is hidden (empty): the kept server list holds one server, named by a flag resource like the
// main screen's countries. The screen keeps its chosen country under the key it also reads as a number,
// so the test keeps the rating answer (a number) there, which the chosen-server and tunnel reads take as
// no setting: the automatic choice takes the first server, and all apps use the tunnel. The system's VPN
// manager is played by a fake handing out a named pipe as the tun, so the apps' packets are what the test
// writes into it.
@RunWith(RobolectricTestRunner.class)
public class VpnServiceTest {
    /**
     * Full resource name of a flag drawable, used as the single server's value, and expected at
     * the end of the current-location text.
     */
    private static final String FLAG = "com.valtavo.free.hotspot.secure.spacevpn:drawable/flag";
    private final Application app = RuntimeEnvironment.getApplication();
    private File pipe;

    @After
    public void tearDown() {
        // The service keeps working after a test ends, so it is stopped here before the next test
        // builds a new one.
        if (AndroidOpenvpnService.instance != null) {
            AndroidOpenvpnService.instance.stop();
        }
        // Cleared even after stop so the next test never sees this test's service through the
        // static field.
        AndroidOpenvpnService.instance = null;
    }

    /**
     * With tunnelGiven false the fake VPN manager answers establishVpn with null, which is the
     * no-tunnel case.
     */
    private AndroidOpenvpnService connect(boolean tunnelGiven) throws Exception {
        ParcelFileDescriptor tun = null;
        if (tunnelGiven) {
            pipe = new File(app.getCacheDir(), "tun");
            // waitFor makes sure mkfifo has created the pipe before it is opened on the next line.
            new ProcessBuilder("mkfifo", pipe.getPath()).start().waitFor();
            tun = ParcelFileDescriptor.open(pipe, ParcelFileDescriptor.MODE_READ_WRITE);
        }
        // Copied into a variable that is never reassigned so the proxy's lambda can capture it.
        ParcelFileDescriptor given = tun;
        // A null prepare result means VPN permission counts as already granted, so no consent
        // screen interrupts the connect.
        ShadowVpnService.setPrepareResult(null);
        // The proxy answers establishVpn with the prepared descriptor and every other VPN manager
        // call with null.
        ShadowServiceManager.addBinderService(Context.VPN_MANAGEMENT_SERVICE, IVpnManager.class, (IVpnManager) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{IVpnManager.class}, (proxy, method, args) -> method.getName().equals("establishVpn") ? given : null));
        // Seeds the kept server list with a JSON array of one object whose only key is empty and
        // whose value is FLAG.
        app.getSharedPreferences("", 0).edit().putString("", "[{\"\":\"" + FLAG + "\"}]").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("", RatingPrompt.PromptAnswer.DISMISSED.value).commit();
        activity.findViewById(R.id.button_switch).performClick();
        // The switch click started the service through the application, so the test takes that
        // intent and builds the service from it, with start flags 0 and start id 1.
        Intent start = shadowOf(app).getNextStartedService();
        return Robolectric.buildService(AndroidOpenvpnService.class, start).create().startCommand(0, 1).get();
    }

    // waits for the service's thread, then lets the screen handle what it posted
    private static void await(AndroidOpenvpnService service, ConnectionState state, long uploaded) throws InterruptedException {
        // Polls for at most 400 × 25 ms = 10 s, stopping early once both the state and the upload
        // count match.
        for (int i = 0; i < 400 && (service.state != state || service.uploadBytes != uploaded); i++) {
            Thread.sleep(25);
        }
        // Both fields are read while holding the service's monitor, and the assertions fail with
        // the last values seen if the wait ran out.
        synchronized (service) {
            assertEquals(state, service.state);
            assertEquals(uploaded, service.uploadBytes);
        }
        // Runs main-thread tasks due within the next two seconds, which is where the screen
        // applies what the service posted.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /**
     * Reads views through MainActivity.instance, the screen the app itself keeps, not a reference
     * held by the test.
     */
    private static View view(int id) {
        return MainActivity.instance.findViewById(id);
    }

    @Test
    public void connectShowsConnectedAndTheTraffic() throws Exception {
        AndroidOpenvpnService service = connect(true);
        await(service, ConnectionState.CONNECTED, 0);
        assertEquals(View.VISIBLE, view(R.id.textView_protected).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.button_disconnect).getVisibility());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // The notification's tap intent must carry the extra stored under the empty key.
        assertTrue(shadowOf(notification.contentIntent).getSavedIntent().hasExtra(""));

        try (FileOutputStream apps = new FileOutputStream(pipe)) {
            // 1500 zero bytes written into the pipe stand for one packet from the apps; closing
            // the stream ends the write.
            apps.write(new byte[1500]);
        }
        await(service, ConnectionState.CONNECTED, 1500);
        // The expected text comes from ByteFormatter itself, so the check does not depend on how
        // 1500 bytes are formatted.
        assertEquals(ByteFormatter.formatTrafficPair(1500, false).getFirst(), ((TextView) view(R.id.textView_uploadValue)).getText().toString());
        assertTrue(((TextView) view(R.id.textView_currentLocation)).getText().toString().endsWith(FLAG));
    }

    @Test
    public void disconnectDialogCancelKeepsTheTunnelAndOkStopsIt() throws Exception {
        AndroidOpenvpnService service = connect(true);
        await(service, ConnectionState.CONNECTED, 0);
        // A tap on the switch while connected opens a confirmation dialog rather than
        // disconnecting straight away.
        view(R.id.button_switch).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Lets the cancel button's handling run, after which the tunnel must still be connected.
        ShadowLooper.idleMainLooper();
        assertEquals(ConnectionState.CONNECTED, service.state);

        view(R.id.button_switch).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Upload stays 0 here because this test never writes into the pipe.
        await(service, ConnectionState.DISCONNECTED, 0);
        assertEquals(View.INVISIBLE, view(R.id.textView_protected).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.button_disconnect).getVisibility());
        assertTrue(view(R.id.button_switch).isEnabled());
        // Disconnecting must also take the service out of the foreground.
        assertTrue(shadowOf(service).isForegroundStopped());
    }

    @Test
    public void noTunnelFromTheSystemEndsDisconnectedWithAMessage() throws Exception {
        AndroidOpenvpnService service = connect(false);
        // Without a descriptor the connect ends DISCONNECTED, and the screen shows an alert and
        // enables the switch again.
        await(service, ConnectionState.DISCONNECTED, 0);
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(view(R.id.button_switch).isEnabled());
    }
}
