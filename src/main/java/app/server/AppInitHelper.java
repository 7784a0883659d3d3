package app.server;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import com.valtavo.free.hotspot.secure.spacevpn.NetworkApi;

import http.HttpResponse;

public final class AppInitHelper {

    public static final void addDeviceInfo(Context context, JSONObject param) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        try {
            param.put(StringDecoder.decode("", ""), DeviceIdHasher.INSTANCE.getDeviceId(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            param.put(StringDecoder.decode("", ""), DeviceIdHasher.INSTANCE.computeHash(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            param.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static final void initialize(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String key = StringDecoder.decode("", "");
        if (sharedPreferences.getBoolean(key, false)) {
            return;
        }
        registerDevice(context);
        String token = sharedPreferences.getString(StringDecoder.decode("", ""), "");
        if (Objects.equals(token, "")) {
            return;
        }
        boolean accepted = false;
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode("", ""), token);
            HttpResponse response = NetworkApi.RequestHelper.request$default(NetworkApi.INSTANCE, context, StringDecoder.decode("", ""), StringDecoder.decode("", ""), jSONObject, false, 16);
            // A missing response throws here and counts as a failure
            if (response.statusCode == 200) {
                accepted = true;
            }
        } catch (Exception unused) {
        }
        if (accepted) {
            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
            editorEdit.putBoolean(StringDecoder.decode("", ""), true);
            editorEdit.commit();
        }
    }

    public static final boolean isRegistered(Context context) {
        StringDecoder.decode("", "");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String key = StringDecoder.decode("", "");
        return preferences.getBoolean(key, false);
    }

    public static final void registerDevice(Context context) {
        StringDecoder.decode("", "");
        if (isRegistered(context)) {
            return;
        }
        HttpResponse response = NetworkApi.RequestHelper.request$default(NetworkApi.INSTANCE, context, StringDecoder.decode("", ""), StringDecoder.decode("", ""), new JSONObject(), false, 16);
        if (response != null && response.statusCode == 200) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editorEdit = preferences.edit();
            editorEdit.putBoolean(StringDecoder.decode("", ""), true);
            editorEdit.commit();
            return;
        }
        StringBuilder message = new StringBuilder();
        message.append(StringDecoder.decode("", ""));
        try {
            message.append(response != null && response.body != null ? response.body.string() : null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        RequestException requestException = new RequestException(message.toString());
        requestException.printStackTrace();
    }

    public static final boolean onResponseCode(Context context, int code) {
        StringDecoder.decode("", "");
        boolean z = false;
        if (code != 200) {
            if (code != 410) {
                return false;
            }
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editorEdit = preferences.edit();
            editorEdit.putBoolean(StringDecoder.decode("", ""), false);
            editorEdit.putBoolean(StringDecoder.decode("", ""), false);
            editorEdit.commit();
            return z;
        }
        z = true;
        return z;
    }
}
