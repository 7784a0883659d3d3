package app.server;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.valtavo.free.hotspot.secure.spacevpn.NetworkApi;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;

public final class ServerList {
    // HTTP status of the last server list request, 0 when it failed
    public static int state;

    // Asks the backend for the server list and keeps it; the last kept list answers when the request fails.
    public static JSONArray loadServers(Context context) throws JSONException {
        SharedPreferences store = context.getSharedPreferences(StringDecoder.xorDecode("", ""), 0);
        String key = StringDecoder.xorDecode("", "");
        try {
            Response response = NetworkApi.RequestHelper.post(NetworkApi.helpers, context, StringDecoder.xorDecode("", ""), StringDecoder.xorDecode("", ""), new JSONObject(), false, 0);
            if (response != null) {
                state = response.code();
                String body = response.body().string();
                JSONArray servers = new JSONArray(body);
                store.edit().putString(key, body).commit();
                return servers;
            }
        } catch (Exception e) {
            Log.e("ServerList", e.toString());
        }
        state = 0;
        return new JSONArray(store.getString(key, ""));
    }

    // The automatic choice, then the distinct countries of the server list; runs the callback when the list changed them.
    public static Set<String> loadCountries(Context context, Function0 callback) throws JSONException {
        String kept = context.getSharedPreferences(StringDecoder.xorDecode("", ""), 0).getString(StringDecoder.xorDecode("", ""), null);
        Set<String> countries = countriesOf(loadServers(context));
        if (kept != null && !countries.equals(countriesOf(new JSONArray(kept)))) {
            callback.invoke();
        }
        return countries;
    }

    static Set<String> countriesOf(JSONArray servers) throws JSONException {
        LinkedHashSet<String> countries = new LinkedHashSet<>();
        countries.add(StringDecoder.xorDecode("", ""));
        for (int i = 0; i < servers.length(); i++) {
            countries.add(servers.getJSONObject(i).getString(StringDecoder.xorDecode("", "")));
        }
        return countries;
    }

    public static String getSelectedServer(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        try {
            return prefs.getString(StringDecoder.xorDecode("", ""), StringDecoder.xorDecode("", ""));
        } catch (ClassCastException e) {
            // a value of another type under the key counts as no choice
            return StringDecoder.xorDecode("", "");
        }
    }

    public static String getSavedServer(Context context) {
        return getSelectedServer(context);
    }
}
