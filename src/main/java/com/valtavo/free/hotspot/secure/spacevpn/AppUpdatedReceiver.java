/*
 * Reacts to any broadcast it receives, without checking the intent. It stores the fixed integer
 * 204401 in default shared preferences under a key, then recursively deletes one named subfolder
 * of the app's files directory if that folder exists. The two steps sit in separate try blocks, so
 * a failure writing the preference does not stop the deletion, and a null context skips both.
 */
package com.valtavo.free.hotspot.secure.spacevpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import app.server.StringDecoder;

public final class AppUpdatedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (context != null) {
            try {
                SharedPreferences vPrefs = PreferenceManager.getDefaultSharedPreferences(context);
                SharedPreferences.Editor prefedit = vPrefs.edit();
                prefedit.putInt(StringDecoder.xorDecode("", ""), 204401);
                // commit writes synchronously, so the value is stored before the folder step runs.
                prefedit.commit();
            } catch (Exception e) {
            }
        }
        if (context != null) {
            try {
                File filesDir = context.getFilesDir();
                Intrinsics.checkExpressionValueIsNotNull(filesDir, StringDecoder.xorDecode("", ""));
                // The folder path is the files directory's absolute path plus a fixed name.
                File dUpdatesFolder = new File(new File(filesDir.getAbsolutePath()), StringDecoder.xorDecode("", ""));
                if (dUpdatesFolder.exists())
                    kotlin.io.FilesKt.deleteRecursively(dUpdatesFolder);
            } catch (Exception e) {
            }
        }
    }
}
