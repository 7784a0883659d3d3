package com.valtavo.free.hotspot.secure.spacevpn;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;

import static app.server.StringDecoder.xorDecode;

// The ad configuration: per ad id whether it is on, its parameters and the networks to try in order.
// Kept in the preferences and refreshed from the backend; a failed or malformed answer keeps the last good one.
public class RemoteConfig {
    public static final RemoteConfig instance = new RemoteConfig();
    public static final Map<String, AdConfig> adConfigs = new ConcurrentHashMap<>();
    public boolean fetching;

    public static class ConfigSection {
        public boolean enabled;
        public Map<String, String> params = new HashMap<>();
        public List<ServerEntry> items = new ArrayList<>();
    }

    public static final class AdConfig extends ConfigSection {
    }

    public static final class ServerEntry {
        public String network;
        public String unitId;
        public String format;
    }

    // Reads the stored configuration; the one in memory stays when none is stored (a value of another type
    // under the key counts as none) or it does not parse.
    public void load(Context ctx) {
        try {
            String json = PreferenceManager.getDefaultSharedPreferences(ctx).getString(xorDecode("", ""), null);
            if (json != null) {
                parse(json);
            }
        } catch (JSONException | ClassCastException e) {
            Log.i(xorDecode("", ""), xorDecode("", "") + e);
        }
    }

    // Loads the stored configuration and fetches a newer one in the background.
    public void refresh(Context ctx) {
        load(ctx);
        synchronized (this) {
            if (fetching) {
                return;
            }
            fetching = true;
        }
        Context app = ctx.getApplicationContext();
        new Thread(() -> {
            try {
                fetch(app);
            } finally {
                fetching = false;
            }
        }).start();
    }

    // Asks the backend; stores the answer only when it parses.
    public void fetch(Context ctx) {
        Response response = NetworkApi.RequestHelper.post(NetworkApi.helpers, ctx, xorDecode("", ""), xorDecode("", ""), null, false, 24);
        if (response == null || response.body() == null) {
            return;
        }
        try {
            String json = response.body().string();
            parse(json);
            PreferenceManager.getDefaultSharedPreferences(ctx).edit().putString(xorDecode("", ""), json).apply();
        } catch (Exception e) {
            Log.i(xorDecode("", ""), xorDecode("", "") + e);
        }
    }

    public static void parse(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        Map<String, AdConfig> parsed = new HashMap<>();
        for (Iterator<String> ids = root.keys(); ids.hasNext(); ) {
            String id = ids.next();
            JSONObject section = root.getJSONObject(id);
            AdConfig config = new AdConfig();
            config.enabled = section.getBoolean(xorDecode("", ""));
            JSONObject params = section.getJSONObject(xorDecode("", ""));
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                config.params.put(key, params.getString(key));
            }
            JSONArray networks = section.getJSONArray(xorDecode("", ""));
            for (int i = 0; i < networks.length(); i++) {
                JSONObject network = networks.getJSONObject(i);
                ServerEntry entry = new ServerEntry();
                entry.network = network.getString(xorDecode("", ""));
                entry.unitId = network.getString(xorDecode("", ""));
                entry.format = network.getString(xorDecode("", ""));
                config.items.add(entry);
            }
            parsed.put(id, config);
        }
        adConfigs.keySet().retainAll(parsed.keySet());
        adConfigs.putAll(parsed);
    }
}
