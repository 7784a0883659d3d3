/*
 * Registers the device with the server and tracks the outcome in default shared preferences.
 * initialize does nothing once a stored flag is true. Otherwise it calls registerDevice, which
 * posts an empty JSON body and stores a flag on HTTP 200, then sends a stored token and stores
 * another flag on success. onResponseCode lets callers react to later status codes and clears two
 * stored booleans on 410. addDeviceInfo separately fills a caller's JSON object with device
 * identifiers.
 */
package app.server;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import com.valtavo.free.hotspot.secure.spacevpn.NetworkApi;

import okhttp3.Response;

public final class AppInitHelper {

    /**
     * Adds three entries to param: the device id, a hash from DeviceIdHasher, and a constant
     * value. Each put has its own try, so one JSONException does not stop the remaining entries.
     */
    public static final void addDeviceInfo(Context context, JSONObject param) {
        StringDecoder.xorDecode("", "");
        StringDecoder.xorDecode("", "");
        try {
            param.put(StringDecoder.xorDecode("", ""), DeviceIdHasher.INSTANCE.getDeviceId(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            param.put(StringDecoder.xorDecode("", ""), DeviceIdHasher.INSTANCE.computeHash(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            param.put(StringDecoder.xorDecode("", ""), StringDecoder.xorDecode("", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static final void initialize(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String key = StringDecoder.xorDecode("", "");
        // Returns without any network call while this stored boolean is true.
        if (sharedPreferences.getBoolean(key, false)) {
            return;
        }
        // registerDevice returns early when already registered and only prints failures, so the
        // token step below runs either way.
        registerDevice(context);
        String token = sharedPreferences.getString(StringDecoder.xorDecode("", ""), "");
        // No stored token means there is nothing to send, and the empty-string default also ends
        // up here.
        if (Objects.equals(token, "")) {
            return;
        }
        boolean accepted = false;
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.xorDecode("", ""), token);
            Response response = NetworkApi.RequestHelper.post(NetworkApi.helpers, context, StringDecoder.xorDecode("", ""), StringDecoder.xorDecode("", ""), jSONObject, false, 16);
            // A missing response throws here and counts as a failure
            if (response.code() == 200) {
                accepted = true;
            }
        } catch (Exception unused) {
        }
        // commit writes synchronously, so the flag is stored before initialize returns. Any
        // exception or non-200 status leaves it unset, so a later call tries again.
        if (accepted) {
            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
            editorEdit.putBoolean(StringDecoder.xorDecode("", ""), true);
            editorEdit.commit();
        }
    }

    public static final boolean isRegistered(Context context) {
        StringDecoder.xorDecode("", "");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String key = StringDecoder.xorDecode("", "");
        return preferences.getBoolean(key, false);
    }

    public static final void registerDevice(Context context) {
        StringDecoder.xorDecode("", "");
        if (isRegistered(context)) {
            return;
        }
        // Posts an empty JSON object. A null response is handled below the same way as a non-200
        // status.
        Response response = NetworkApi.RequestHelper.post(NetworkApi.helpers, context, StringDecoder.xorDecode("", ""), StringDecoder.xorDecode("", ""), new JSONObject(), false, 16);
        if (response != null && response.code() == 200) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editorEdit = preferences.edit();
            editorEdit.putBoolean(StringDecoder.xorDecode("", ""), true);
            editorEdit.commit();
            return;
        }
        // On failure the message is a prefix plus the response body text, or "null" when there is
        // no response or body. The exception is printed, not thrown, so callers see no error.
        StringBuilder message = new StringBuilder();
        message.append(StringDecoder.xorDecode("", ""));
        try {
            message.append(response != null && response.body() != null ? response.body().string() : null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        RequestException requestException = new RequestException(message.toString());
        requestException.printStackTrace();
    }

    /**
     * Returns true only for 200. For 410 it sets two stored booleans to false and returns false.
     * Any other code returns false and changes nothing.
     */
    public static final boolean onResponseCode(Context context, int code) {
        StringDecoder.xorDecode("", "");
        boolean z = false;
        if (code != 200) {
            if (code != 410) {
                return false;
            }
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editorEdit = preferences.edit();
            editorEdit.putBoolean(StringDecoder.xorDecode("", ""), false);
            editorEdit.putBoolean(StringDecoder.xorDecode("", ""), false);
            editorEdit.commit();
            return z;
        }
        z = true;
        return z;
    }
}
