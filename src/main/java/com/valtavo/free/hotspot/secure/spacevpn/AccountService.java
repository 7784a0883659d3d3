/*
 * Sends a user name and password to the backend as a JSON body and reports whether the request
 * came back with HTTP status 200. The nested Companion holds the one method, and the static
 * Companion field is its single shared instance.
 */
package com.valtavo.free.hotspot.secure.spacevpn;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.server.StringDecoder;
import okhttp3.Response;

public final class AccountService {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        // asks the backend to sign the user in; true when it accepted
        public final boolean signIn(Context context, String user, String password) throws JSONException {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.xorDecode("", ""), user);
            json.put(StringDecoder.xorDecode("", ""), password);
            Response response = NetworkApi.RequestHelper.post(NetworkApi.helpers, context, StringDecoder.xorDecode("", ""), StringDecoder.xorDecode("", ""), json, true, 0);
            // A null response counts as not accepted, the same as any status other than 200.
            return response != null && response.code() == 200;
        }
    }
}
