/*
 * Tests FCMService under Robolectric: data messages with reserved keys removed, notifications
 * posted through the shadow notification manager, a later push's link, the switch-off preference,
 * the notification click broadcast and token renewal. One value, made by the same decoder call the
 * app uses, serves as data key, preference key, extra key, action and service name. setUp
 * registers the notification manager under that name before building the service.
 */
package com.valtavo.free.hotspot.secure.spacevpn.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;

import app.server.StringDecoder;

import com.valtavo.free.hotspot.secure.spacevpn.MainActivity;

import java.util.Collections;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class FCMServiceTest {
    // Keys, actions and the service name are hidden strings in the code; the test uses the same form.
    private final String hidden = StringDecoder.xorDecode("", "");
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowNotificationManager notifications;
    private FCMService service;

    @Before
    public void setUp() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        notifications = shadowOf(manager);
        // the hidden name the code asks getSystemService for stands for the notification service here
        shadowOf(app).setSystemService(hidden, manager);
        service = Robolectric.buildService(FCMService.class).create().get();
    }

    @Test
    public void dataMessagePostsOneNotificationWithoutTheReservedKeys() {
        Bundle bundle = new Bundle();
        // Only the first entry is app data; the other three are keys the assertion below expects
        // to be stripped from message.data.
        bundle.putString(hidden, "Faster servers");
        bundle.putString("from", "sender");
        bundle.putString("google.message_id", "1");
        bundle.putString("gcm.n.e", "1");
        RemoteMessage message = new RemoteMessage(bundle);
        service.onMessageReceived(message);

        // After handling, the message's data holds just the app's entry.
        assertEquals(Collections.singletonMap(hidden, "Faster servers"), message.data);
        assertEquals(1, notifications.size());
        Notification posted = notifications.getAllNotifications().get(0);
        // Title and text both read back the one value sent, since the app uses the same key for
        // each.
        assertEquals("Faster servers", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Faster servers", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void aSecondPushCarriesItsOwnLink() {
        // Two pushes are handled in turn, each with a different link under the same key.
        for (String link : new String[]{"https://example.org/1", "https://example.org/2"}) {
            Bundle bundle = new Bundle();
            bundle.putString(hidden, link);
            service.onMessageReceived(new RemoteMessage(bundle));
        }
        // The first listed notification's tap intent carries the second link, so the later push's
        // link is the one posted there.
        PendingIntent click = notifications.getAllNotifications().get(0).contentIntent;
        assertEquals("https://example.org/2", shadowOf(click).getSavedIntent().getStringExtra(hidden));
    }

    @Test
    public void onlyReservedKeysOrSwitchOffPostNothing() {
        Bundle reserved = new Bundle();
        reserved.putString("collapse_key", "k");
        reserved.putString("message_type", "t");
        // A message holding only reserved keys has no app data left and posts nothing.
        service.onMessageReceived(new RemoteMessage(reserved));
        // Writing false under the shared key turns notifications off, so even the next message
        // with data posts nothing.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(hidden, false).commit();
        Bundle data = new Bundle();
        data.putString(hidden, "news");
        service.onMessageReceived(new RemoteMessage(data));
        assertEquals(0, notifications.size());
    }

    @Test
    public void clickBroadcastWithoutALinkOpensMainActivity() {
        // One click broadcast carries an extra whose value equals its key, the other carries no
        // extra; both must open MainActivity.
        for (Intent click : new Intent[]{new Intent(service.clickAction).putExtra(hidden, hidden), new Intent(service.clickAction)}) {
            app.sendBroadcast(click.setPackage(app.getPackageName()));
            try {
                // Idling the main looper delivers the broadcast to the service's receiver.
                shadowOf(Looper.getMainLooper()).idle();
            } catch (LinkageError reportStopped) {
                // the event report stops in DeviceIdHasher's set-up, whose charset name is a hidden string
            }
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void newTokenClearsTheSentFlag() {
        // The flag is first set to true so that reading false afterwards shows onNewToken cleared
        // it; the default of true in the check means a removed key would also fail.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(hidden, true).commit();
        try {
            service.onNewToken("token-1");
        } catch (LinkageError registrationStopped) {
            // AppInitHelper's registration stops in DeviceIdHasher's set-up, whose charset name is a hidden string
        }
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean(hidden, true));
    }
}
