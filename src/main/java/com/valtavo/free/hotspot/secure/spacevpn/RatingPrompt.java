/*
 * Stores the user's answer to a rating prompt in the default preferences and handles the prompt's
 * three buttons. The positive button logs an analytics event, stores RATED and then opens the
 * app's store page. The neutral one logs and closes the dialog without storing anything, and the
 * negative one logs and stores DECLINED. Each answer is written as the int value of a
 * PromptAnswer.
 */
package com.valtavo.free.hotspot.secure.spacevpn;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.server.StringDecoder;

public final class RatingPrompt {

    // the stored answer to the rating prompt
    public enum PromptAnswer {
        /**
         * The int values, not the ordinals, are what gets written, so renumbering a constant
         * changes the meaning of answers already stored.
         */
        NOT_ASKED(0), RATED(1), DISMISSED(2), DECLINED(3);

        public final int value;

        PromptAnswer(int value) {
            this.value = value;
        }
    }

    public static void markRated(SharedPreferences.Editor editor) {
        editor.putInt(StringDecoder.xorDecode("", ""), PromptAnswer.RATED.value);
        // apply saves in the background and returns at once; the editor comes from the caller, so
        // any other edits pending on it are saved too.
        editor.apply();
    }

    public static void recordRating(Context context) {
        markRated(PreferenceManager.getDefaultSharedPreferences(context).edit());
    }

    // opens the app's page in the store
    public static void openStore(Context context) {
        // The link is a fixed prefix joined to the package name, so it points at the running app's
        // own listing.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(StringDecoder.xorDecode("", "") + context.getPackageName()));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("RatingPrompt", e.toString());
        }
    }

    static void log(FirebaseAnalytics analytics) {
        // A listener built without analytics skips the event but still does its other steps.
        if (analytics != null) {
            analytics.logEvent(StringDecoder.xorDecode("", ""), new Bundle());
        }
    }

    public static final class PositiveClickListener implements DialogInterface.OnClickListener {
        public final FirebaseAnalytics analytics;
        public final SharedPreferences.Editor editor;
        public final Context context;

        public PositiveClickListener(FirebaseAnalytics analytics, SharedPreferences.Editor editor, Context context) {
            this.analytics = analytics;
            this.editor = editor;
            this.context = context;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            log(analytics);
            markRated(editor);
            openStore(context);
        }
    }

    public static final class NeutralClickListener implements DialogInterface.OnClickListener {
        public final FirebaseAnalytics analytics;

        public NeutralClickListener(FirebaseAnalytics analytics) {
            this.analytics = analytics;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            log(analytics);
            // The neutral answer stores nothing, so the stored answer stays as it was.
            dialog.dismiss();
        }
    }

    public static final class NegativeClickListener implements DialogInterface.OnClickListener {
        public final FirebaseAnalytics analytics;
        public final SharedPreferences.Editor editor;

        public NegativeClickListener(FirebaseAnalytics analytics, SharedPreferences.Editor editor) {
            this.analytics = analytics;
            this.editor = editor;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            log(analytics);
            editor.putInt(StringDecoder.xorDecode("", ""), PromptAnswer.DECLINED.value);
            editor.apply();
        }
    }
}
