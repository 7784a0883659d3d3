/*
 * Turns incoming push data messages into a tappable notification and reports taps and dismissals
 * through the app's network helper. onMessageReceived, gated by a preference that defaults to on,
 * builds a notification whose click and dismiss PendingIntents broadcast two action strings back
 * to this package. The receiver built in the constructor, registered in onCreate and removed in
 * onDestroy, handles those broadcasts by opening the main screen or a URI from the message, then
 * posting a JSON event. onNewToken saves the token, resets a stored flag and reruns
 * AppInitHelper.initialize.
 */
package com.valtavo.free.hotspot.secure.spacevpn.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.ArrayMap;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;


import com.google.firebase.messaging.FirebaseMessagingService;
import com.valtavo.free.hotspot.secure.spacevpn.MainActivity;
import com.valtavo.free.hotspot.secure.spacevpn.NetworkApi;
import com.valtavo.free.hotspot.secure.spacevpn.NetworkApi.RequestHelper;
import com.valtavo.free.hotspot.secure.spacevpn.R;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.messaging.RemoteMessage;

import androidx.core.app.NotificationCompat;

import app.server.AppInitHelper;
import app.server.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class FCMService extends FirebaseMessagingService {
    public BroadcastReceiver actionReceiver;
    public final String tag;
    /**
     * These action strings are shared by the PendingIntents and the IntentFilter in onCreate;
     * changing one side alone stops the receiver from seeing the broadcast.
     */
    public final String clickAction = StringDecoder.xorDecode("", "");
    public final String dismissAction = StringDecoder.xorDecode("", "");

    @Override
    public void onMessageReceived(RemoteMessage message) {
        StringDecoder.xorDecode("", "");
        // A missing preference counts as true, so notifications are on by default.
        if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean(StringDecoder.xorDecode("", ""), true)) {
            // Builds the data map from the bundle, leaving out the keys reserved by the messaging service
            if (message.data == null) {
                Bundle bundle = message.bundle;
                ArrayMap<String, String> map = new ArrayMap<>();
                for (String str : bundle.keySet()) {
                    Object obj = bundle.get(str);
                    // Values that are not strings are dropped along with the reserved keys.
                    if (obj instanceof String) {
                        String str2 = (String) obj;
                        if (!(str.startsWith("google.") || str.startsWith("gcm.") || str.equals("from") || str.equals("message_type") || str.equals("collapse_key"))) {
                            map.put(str, str2);
                        }
                    }
                }
                // The built map is stored on the message, so later reads of message.data reuse it.
                message.data = map;
            }
            Map<String, String> data = message.data;
            if (!data.isEmpty()) {
                Intent intent = new Intent(this.clickAction);
                intent.setPackage(getPackageName());
                // This value rides along as an extra and later decides whether a tap opens the
                // main screen or a URI.
                intent.putExtra(StringDecoder.xorDecode("", ""), data.get(StringDecoder.xorDecode("", "")));
                // Request code 0 is shared with the dismiss intent, but the different actions keep
                // the two PendingIntents apart; FLAG_UPDATE_CURRENT replaces the extra with the
                // latest message's value.
                PendingIntent broadcast = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                Intent dismissIntent = new Intent(this.dismissAction);
                dismissIntent.setPackage(getPackageName());
                PendingIntent broadcast2 = PendingIntent.getBroadcast(this, 0, dismissIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                // Channels exist only from Android O; importance 3 is IMPORTANCE_DEFAULT, and
                // creating a channel whose ID already exists does not add a second one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String channelId = StringDecoder.xorDecode("", "");
                    String channelName = StringDecoder.xorDecode("", "");
                    StringDecoder.xorDecode("", "");
                    StringDecoder.xorDecode("", "");
                    Object systemService = getSystemService(StringDecoder.xorDecode("", ""));
                    ((NotificationManager) systemService).createNotificationChannel(new NotificationChannel(channelId, channelName, 3));
                }
                // On Android O and later the notification is only shown if this ID names an
                // existing channel.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, StringDecoder.xorDecode("", ""));
                builder.setContentTitle(data.get(StringDecoder.xorDecode("", "")));
                builder.setContentText(data.get(StringDecoder.xorDecode("", "")));
                builder.category = StringDecoder.xorDecode("", "");
                builder.notification.icon = R.drawable.done;
                builder.contentIntent = broadcast;
                builder.priority = 0;
                // Notification flags: 2 ongoing event, 8 only alert once, 16 auto cancel
                builder.setFlag(2, false);
                builder.setFlag(8, true);
                // Local-only notifications are not bridged to other devices such as wearables.
                builder.localOnly = true;
                builder.setFlag(16, true);
                builder.notification.deleteIntent = broadcast2;
                Context applicationContext = getApplicationContext();
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(applicationContext);
                // The fixed ID 1 makes each new message replace the previous notification instead
                // of adding another.
                notificationManager.notify(1, builder.build());
            }
        }
    }

    @Override
    public void onNewToken(String str) {
        Log.i(this.tag, StringDecoder.xorDecode("", ""));
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
        edit.putString(StringDecoder.xorDecode("", ""), str);
        edit.putBoolean(StringDecoder.xorDecode("", ""), false);
        // commit writes synchronously, so the stored token and flag are in place before
        // AppInitHelper.initialize runs.
        edit.commit();
        try {
            Context applicationContext = getApplicationContext();
            AppInitHelper.initialize(applicationContext);
        } catch (Exception unused) {
            // Initialization failures are ignored
        }
    }

    public FCMService() {
        this.tag = FCMService.class.getSimpleName();
        this.actionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String str;
                // A null intent yields a null action, which matches neither branch, so nothing
                // happens.
                if (intent != null) {
                    str = intent.getAction();
                } else {
                    str = null;
                }
                if (Intrinsics.areEqual(str, FCMService.this.clickAction)) {
                    JSONObject jSONObject = new JSONObject();
                    String stringExtra = intent.getStringExtra(StringDecoder.xorDecode("", ""));
                    Intent intent2;
                    // When the extra is absent or equals a decoded constant the main screen is
                    // shown; any other value is parsed as a URI and opened with an intent built
                    // from a decoded action.
                    if (stringExtra == null || Intrinsics.areEqual(stringExtra, StringDecoder.xorDecode("", ""))) {
                        intent2 = new Intent(FCMService.this, MainActivity.class);
                        // NEW_TASK is needed when starting from a non-activity context;
                        // REORDER_TO_FRONT brings a running MainActivity forward instead of
                        // stacking another.
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    } else {
                        intent2 = new Intent(StringDecoder.xorDecode("", ""), Uri.parse(stringExtra));
                        // Starting an activity from a service needs a new task
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    FCMService.this.startActivity(intent2);
                    // A JSON failure is only logged, and the event is still posted with whatever
                    // the object holds.
                    try {
                        jSONObject.put(StringDecoder.xorDecode("", ""), StringDecoder.xorDecode("", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    RequestHelper requestHelper = NetworkApi.helpers;
                    RequestHelper.post(requestHelper, context, StringDecoder.xorDecode("", ""), StringDecoder.xorDecode("", ""), jSONObject, false, 16);
                } else if (Intrinsics.areEqual(str, FCMService.this.dismissAction)) {
                    // A dismissal opens nothing and only posts its own event through the same
                    // helper.
                    JSONObject jSONObject2 = new JSONObject();
                    try {
                        jSONObject2.put(StringDecoder.xorDecode("", ""), StringDecoder.xorDecode("", ""));
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                    RequestHelper requestHelper2 = NetworkApi.helpers;
                    RequestHelper.post(requestHelper2, context, StringDecoder.xorDecode("", ""), StringDecoder.xorDecode("", ""), jSONObject2, false, 16);
                }
            }
        };
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter intentFilter = new IntentFilter(this.clickAction);
        intentFilter.addAction(this.dismissAction);
        // From Android 13 the receiver is not exported, so other apps' broadcasts are not
        // delivered, while the PendingIntents are sent with this app's identity and still arrive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(this.actionReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(this.actionReceiver, intentFilter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; click and dismiss broadcasts are handled only
        // while a service instance is alive.
        unregisterReceiver(this.actionReceiver);
    }
}
