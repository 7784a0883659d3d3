/*
 * Runs the VPN as an Android VpnService. A start request picks a server name; a worker thread
 * looks it up in the server list, records its country, address and location, builds the tunnel
 * interface and hands it to a TunnelEngine, whose listener calls move the state to CONNECTED,
 * update the traffic totals or stop the service. start, stop, onConnected and onTraffic
 * synchronize on the service, so a stop during the lookup makes the worker close the new tunnel
 * instead of starting the engine. The screen's callbacks hear each state change and traffic
 * update.
 */
package com.valtavo.free.hotspot.secure.spacevpn.openvpn;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.VpnService;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;
import android.util.Log;

import com.valtavo.free.hotspot.secure.spacevpn.MainActivity;
import com.valtavo.free.hotspot.secure.spacevpn.R;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.server.ServerList;
import app.server.StringDecoder;
import network.CidrIp;
import tunnel.TunnelEngine;

public final class AndroidOpenvpnService extends VpnService implements TunnelEngine.Listener {
    /**
     * Set in onCreate; other classes reach the running service through this field.
     */
    public static AndroidOpenvpnService instance;
    public static boolean userRequested;
    /**
     * True when the connection came from connect() on the running service, false after a start
     * request from an intent.
     */
    public static boolean reconnecting;

    public enum ConnectionState { DISCONNECTED, CONNECTING, CONNECTED }

    public interface UpdateCallback {
        void onUpdate();
    }

    public interface StatusCallback {
        void onStatusChanged();
    }

    public static final class ConnectionInfo {
        public String countryCode;
        public String ipAddress;
    }

    /**
     * Volatile so readers that do not hold the service's lock still see the latest state.
     */
    public volatile ConnectionState state = ConnectionState.DISCONNECTED;
    public UpdateCallback updateCallback;
    public StatusCallback statusCallback;
    public long sessionStart;
    /**
     * Written on CONNECTED as well as on DISCONNECTED, so after a connect it marks when the
     * connection came up until a stop overwrites it.
     */
    public long sessionEnd;
    public ConnectionInfo connectionInfo = new ConnectionInfo();
    /**
     * Both hold the totals last reported by the engine, not increments; start resets them to zero.
     */
    public long uploadBytes;
    public long downloadBytes;
    public Location location;
    public TunnelEngine engine;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // the screen that started the service hooks its listeners on
        MainActivity activity = MainActivity.instance;
        // Callbacks are only attached when the hook is set and a main screen exists at creation;
        // otherwise they stay null and setState and onTraffic skip them.
        if (MainActivity.serviceHook != null && activity != null) {
            updateCallback = activity.new ServiceUpdateListener();
            statusCallback = activity.new ServiceStatusListener();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or any other action starts nothing.
        if (intent != null && StringDecoder.xorDecode("", "").equals(intent.getAction())) {
            reconnecting = false;
            String server = intent.getStringExtra(StringDecoder.xorDecode("", ""));
            // The intent's server extra wins; without it the choice saved in the preferences is
            // used.
            start(server != null ? server : ServerList.getSelectedServer(this));
        }
        // START_NOT_STICKY: if the system kills the service, it is not recreated until a new start
        // request arrives.
        return START_NOT_STICKY;
    }

    // a new connection on the running service, with the chosen server
    public void connect() {
        // Set before start, so the listeners can tell this reconnect from an intent start, which
        // clears the flag.
        reconnecting = true;
        start(ServerList.getSelectedServer(this));
    }

    public synchronized void stop() {
        if (engine != null) {
            engine.stop();
            engine = null;
        }
        setState(ConnectionState.DISCONNECTED);
        // Passing true also removes the notification shown by start.
        stopForeground(true);
    }

    public synchronized void start(final String server) {
        uploadBytes = 0;
        downloadBytes = 0;
        setState(ConnectionState.CONNECTING);
        // The notification goes up at once, before the lookup, and stays until stop removes it.
        startForeground(1, buildNotification());
        new Thread(() -> {
            try {
                // loadServers does network I/O, hence the worker thread; when the request fails it
                // answers with the kept list.
                JSONObject entry = findServer(ServerList.loadServers(this), server);
                connectionInfo.countryCode = entry.getString(StringDecoder.xorDecode("", ""));
                connectionInfo.ipAddress = entry.getString(StringDecoder.xorDecode("", ""));
                // optDouble gives NaN for a missing or non-numeric field; the location is only
                // replaced when both are present, so otherwise the previous server's location
                // stays.
                double latitude = entry.optDouble(StringDecoder.xorDecode("", ""));
                double longitude = entry.optDouble(StringDecoder.xorDecode("", ""));
                if (!Double.isNaN(latitude) && !Double.isNaN(longitude)) {
                    location = new Location(StringDecoder.xorDecode("", ""));
                    location.setLatitude(latitude);
                    location.setLongitude(longitude);
                }
                // establish yields null when the app lacks VPN permission; that becomes an error
                // and takes the catch path below.
                ParcelFileDescriptor tun = establishTunnel();
                if (tun == null) {
                    throw new IllegalStateException(StringDecoder.xorDecode("", ""));
                }
                synchronized (this) {
                    // stop() may have run during the lookup; the state is then no longer
                    // CONNECTING, and the fresh tunnel is closed instead of being handed to an
                    // engine.
                    if (state != ConnectionState.CONNECTING) {
                        tun.close();
                        return;
                    }
                    engine = new TunnelEngine(entry.getString(StringDecoder.xorDecode("", "")), tun, this);
                    engine.start();
                }
            } catch (Exception e) {
                // Any failure is logged, shown on the main screen when one exists, and ends in
                // stop, which sets DISCONNECTED and removes the notification.
                Log.e(AndroidOpenvpnService.class.getName(), StringDecoder.xorDecode("", "") + e);
                MainActivity activity = MainActivity.instance;
                if (activity != null) {
                    activity.runOnUiThread(activity.new ShowMessageTask(StringDecoder.xorDecode("", "") + e.getMessage(), StringDecoder.xorDecode("", "")));
                }
                stop();
            }
        }).start();
    }

    // the entry of the chosen country, or the first one for the automatic choice
    public static JSONObject findServer(JSONArray servers, String server) throws JSONException {
        // The first match wins, so the automatic choice takes the list's first entry; with [de,
        // fr], asking for fr returns the second entry and the automatic choice returns de.
        for (int i = 0; i < servers.length(); i++) {
            JSONObject entry = servers.getJSONObject(i);
            if (server.equals(StringDecoder.xorDecode("", "")) || server.equals(entry.getString(StringDecoder.xorDecode("", "")))) {
                return entry;
            }
        }
        // No match, which includes an empty list even for the automatic choice, throws; start's
        // catch turns this into an error message and a stop.
        throw new JSONException(StringDecoder.xorDecode("", "") + server);
    }

    // all IPv4 traffic but the local networks goes through the tunnel, for the apps the settings choose
    public ParcelFileDescriptor establishTunnel() throws Exception {
        Builder builder = new Builder();
        builder.setSession(getString(R.string.app_name));
        builder.addAddress(InetAddress.getByAddress(new byte[]{10, 8, 0, 2}), 24);
        IpRangeSet ranges = new IpRangeSet();
        ranges.addRange(new CidrIp("0.0.0.0", 0), true);
        for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (networkInterface.isUp() && !networkInterface.isLoopback()) {
                for (InterfaceAddress address : networkInterface.getInterfaceAddresses()) {
                    if (address.getAddress() instanceof Inet4Address) {
                        ranges.addRange(new CidrIp(address.getAddress().getHostAddress(), address.getNetworkPrefixLength()), false);
                    }
                }
            }
        }
        for (IpRangeSet.IpRange range : ranges.mergeIncluded()) {
            long first = range.getFirstAddress().longValue();
            // The first address, a 32-bit value held in a long, is split into bytes from the
            // highest down; 3232235776 gives 192, 168, 1, 0, since each cast keeps the low eight
            // bits.
            byte[] bytes = {(byte) (first >> 24), (byte) (first >> 16), (byte) (first >> 8), (byte) first};
            builder.addRoute(InetAddress.getByAddress(bytes), range.prefixLength);
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String mode = StringDecoder.xorDecode("", "");
        Set<String> apps = Collections.emptySet();
        try {
            mode = prefs.getString(StringDecoder.xorDecode("", ""), mode);
            apps = prefs.getStringSet(StringDecoder.xorDecode("", ""), apps);
        } catch (ClassCastException e) {
            // a value of another type under a key counts as none: the default mode, no chosen apps
        }
        // In the excluding mode the chosen apps bypass the tunnel; in the other recognised mode
        // only they use it; any other mode ignores the list, so every app uses the tunnel.
        boolean exclude = mode.equals(StringDecoder.xorDecode("", ""));
        if (exclude || mode.equals(StringDecoder.xorDecode("", ""))) {
            for (String app : apps) {
                try {
                    if (exclude) {
                        builder.addDisallowedApplication(app);
                    } else {
                        builder.addAllowedApplication(app);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // An app that is no longer installed is logged and skipped; the rest of the
                    // list still applies.
                    Log.e(AndroidOpenvpnService.class.getName(), StringDecoder.xorDecode("", "") + app);
                }
            }
        }
        return builder.establish();
    }

    public Notification buildNotification() {
        Notification.Builder builder;
        // From Android 8 a notification needs a channel; creating one that exists again is
        // harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(StringDecoder.xorDecode("", ""), getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            builder = new Notification.Builder(this, StringDecoder.xorDecode("", ""));
        } else {
            builder = new Notification.Builder(this);
        }
        Intent open = new Intent(this, MainActivity.class);
        open.putExtra(StringDecoder.xorDecode("", ""), true);
        // FLAG_IMMUTABLE is required for apps targeting Android 12 and up; FLAG_UPDATE_CURRENT
        // refreshes the extra on an existing pending intent.
        PendingIntent tap = PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return builder.setSmallIcon(R.mipmap.ic_auto).setContentTitle(getString(R.string.app_name)).setContentText(StringDecoder.xorDecode("", "")).setContentIntent(tap).setOngoing(true).build();
    }

    // connecting starts the timing, leaving it (connected or stopped) ends it
    public void setState(ConnectionState newState) {
        // The state is written before the callback runs, so the callback reads the new state.
        state = newState;
        if (newState == ConnectionState.CONNECTING) {
            sessionStart = System.currentTimeMillis();
        } else {
            sessionEnd = System.currentTimeMillis();
        }
        // Read into a local once, so the null check and the call use the same callback.
        StatusCallback callback = statusCallback;
        if (callback != null) {
            callback.onStatusChanged();
        }
    }

    @Override
    public synchronized void onConnected() {
        // A connected report after a stop, or when already connected, is ignored.
        if (state == ConnectionState.CONNECTING) {
            setState(ConnectionState.CONNECTED);
        }
    }

    @Override
    public synchronized void onTraffic(long bytesIn, long bytesOut) {
        // The reported totals replace the stored ones rather than adding to them.
        downloadBytes = bytesIn;
        uploadBytes = bytesOut;
        UpdateCallback callback = updateCallback;
        if (callback != null) {
            callback.onUpdate();
        }
    }

    @Override
    public void onStopped() {
        // An engine that stops on its own brings the service down through the same path as a user
        // stop.
        stop();
    }
}
