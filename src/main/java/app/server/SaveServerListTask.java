package app.server;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONArray;

import collections.CollectionUtilsKt;
import core.Empty;
import function.Job;
import ref.ValueHolder;

public final class SaveServerListTask implements Job<Object> {

    public final Context context;

    public final ValueHolder prefsHolder;

    public final ValueHolder cachedSet;

    public final Job onChange;

    public SaveServerListTask(Context context, ValueHolder prefsHolder, ValueHolder cachedSet, Job onChange) {
        this.context = context;
        this.prefsHolder = prefsHolder;
        this.cachedSet = cachedSet;
        this.onChange = onChange;
    }

    @Override // function.Job
    public final Object execute() {
        try {
            LinkedHashSet linkedHashSet = new LinkedHashSet<>();
            JSONArray servers = ServerList.loadServers(this.context);
            int i = 0;
            int length = servers.length() - 1;
            if (length >= 0) {
                while (true) {
                    String string = servers.getJSONObject(i).getString(StringDecoder.xorDecode("", ""));
                    if (!linkedHashSet.contains(string)) {
                        linkedHashSet.add(string);
                    }
                    if (i == length) {
                        break;
                    }
                    i++;
                }
            }
            Set set = CollectionUtilsKt.unmodifiableCopy(linkedHashSet);
            SharedPreferences sharedPreferences = (SharedPreferences) this.prefsHolder.value;
            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
            editorEdit.putStringSet(StringDecoder.xorDecode("", ""), set);
            editorEdit.commit();
            if (!set.equals((Set) this.cachedSet.value)) {
                this.onChange.execute();
            }
            this.cachedSet.value = set;
            return Empty.INSTANCE;
        } catch (Exception e) {
            int state = ServerList.state;
            return Log.e("", e.toString());
        }
    }
}
