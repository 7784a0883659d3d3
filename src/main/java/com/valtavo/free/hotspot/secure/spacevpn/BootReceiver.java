/*
 * Starts the VPN service from a broadcast when two saved boolean preferences are both true. It
 * starts nothing if VPN permission has not yet been granted, or if an AndroidOpenvpnService
 * instance exists in any state other than DISCONNECTED. Otherwise it sends a start intent carrying
 * the saved server, as a foreground service from Android 8.0 on.
 */
package com.valtavo.free.hotspot.secure.spacevpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.VpnService;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import com.valtavo.free.hotspot.secure.spacevpn.openvpn.AndroidOpenvpnService;

import app.server.ServerList;
import app.server.StringDecoder;

public final class BootReceiver extends BroadcastReceiver {
    public final String tag;

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences vPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Both flags default to false, so nothing starts until both have been saved as true.
        boolean ischecked = vPrefs.getBoolean(StringDecoder.xorDecode("", ""),
                false);
        boolean startxsper = vPrefs.getBoolean(StringDecoder.xorDecode("", ""),
                false);

        if (ischecked && startxsper && context != null) {
            // prepare returns a consent Intent while the user has not yet approved this app as a
            // VPN; in that case the receiver returns without starting anything.
            Intent service = VpnService.prepare(context);
            if (service != null) {
                return;
            }
            // do nothing while a running service is not disconnected
            AndroidOpenvpnService aService = AndroidOpenvpnService.instance;
            if (aService != null && aService.state != AndroidOpenvpnService.ConnectionState.DISCONNECTED) {
                return;
            }
            Intent starter = new Intent(context, AndroidOpenvpnService.class);
            starter.putExtra(StringDecoder.xorDecode("", ""), ServerList.getSavedServer(context));
            starter.setAction(StringDecoder.xorDecode("", ""));
            // From API 26 on, an extra flag set to true is added and the service is started with
            // startForegroundService; older versions use startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                starter.putExtra(StringDecoder.xorDecode("", ""), true);
                context.startForegroundService(starter);
                return;
            } else {
                context.startService(starter);
                return;
            }
        }

        // Reached only when a flag is false or context is null, since every branch inside the if
        // returns.
        Log.e(this.tag, StringDecoder.xorDecode("", ""));

    }

    public BootReceiver() {
        this.tag = BootReceiver.class.getName();
    }
}
