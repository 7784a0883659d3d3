package com.valtavo.free.hotspot.secure.spacevpn;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.server.SaveServerListTask;
import app.server.StringDecoder;
import app.server.TaskRunner;
import core.Empty;
import function.Job;
import ref.ValueHolder;

public final class DataLoader {
    public static final DataLoader instance = new DataLoader();

    // run when the loaded server names differ from the saved ones
    public Job onChange = new ReloadCountriesJob();

    // Loads the server list and saves its server names (on the caller's thread).
    public final void load(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        ValueHolder prefsHolder = new ValueHolder();
        prefsHolder.value = prefs;
        ValueHolder cachedSet = new ValueHolder();
        try {
            cachedSet.value = prefs.getStringSet(StringDecoder.xorDecode("", ""), null);
        } catch (ClassCastException e) {
            // a value of another type under the key counts as no saved names
        }
        ValueHolder task = new ValueHolder();
        task.value = new SaveServerListTask(context, prefsHolder, cachedSet, onChange);
        new TaskRunner(task).run();
    }

    // reloads the country list of a main screen that is showing
    public static final class ReloadCountriesJob implements Job<Object> {
        @Override
        public Object execute() {
            MainActivity activity = MainActivity.instance;
            if (activity != null) {
                new Thread(activity.new LoadCountriesTask()).start();
            }
            return Empty.INSTANCE;
        }
    }
}
