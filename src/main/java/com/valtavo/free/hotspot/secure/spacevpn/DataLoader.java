package com.valtavo.free.hotspot.secure.spacevpn;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.server.SaveServerListTask;
import app.server.StringDecoder;
import app.server.TaskRunner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class DataLoader {
    public static final DataLoader instance = new DataLoader();

    // run when the loaded server names differ from the saved ones
    public Function0 onChange = new ReloadCountriesJob();

    // Loads the server list and saves its server names (on the caller's thread).
    public final void load(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Ref.ObjectRef prefsHolder = new Ref.ObjectRef();
        prefsHolder.element = prefs;
        Ref.ObjectRef cachedSet = new Ref.ObjectRef();
        try {
            cachedSet.element = prefs.getStringSet(StringDecoder.xorDecode("", ""), null);
        } catch (ClassCastException e) {
            // a value of another type under the key counts as no saved names
        }
        Ref.ObjectRef task = new Ref.ObjectRef();
        task.element = new SaveServerListTask(context, prefsHolder, cachedSet, onChange);
        new TaskRunner(task).run();
    }

    // reloads the country list of a main screen that is showing
    public static final class ReloadCountriesJob implements Function0<Object> {
        @Override
        public Object invoke() {
            MainActivity activity = MainActivity.instance;
            if (activity != null) {
                new Thread(activity.new LoadCountriesTask()).start();
            }
            return Unit.INSTANCE;
        }
    }
}
