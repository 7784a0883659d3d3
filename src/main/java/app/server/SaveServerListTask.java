/*
 * Rebuilds a stored set of strings from the server list and notifies a listener when the set
 * changes. invoke reads ServerList.loadServers and takes one string field from each entry. It
 * writes the set into the SharedPreferences held by prefsHolder and compares it with the set in
 * cachedSet. Both holders are shared with the code that built the task, so the cache carries over
 * between runs.
 */
package app.server;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import org.json.JSONArray;


public final class SaveServerListTask implements Function0<Object> {

    public final Context context;

    public final Ref.ObjectRef prefsHolder;

    public final Ref.ObjectRef cachedSet;

    public final Function0 onChange;

    public SaveServerListTask(Context context, Ref.ObjectRef prefsHolder, Ref.ObjectRef cachedSet, Function0 onChange) {
        this.context = context;
        this.prefsHolder = prefsHolder;
        this.cachedSet = cachedSet;
        this.onChange = onChange;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            LinkedHashSet linkedHashSet = new LinkedHashSet<>();
            JSONArray servers = ServerList.loadServers(this.context);
            int i = 0;
            // An empty array gives a length of -1, which skips the loop and stores an empty set.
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
            // The LinkedHashSet keeps first-seen order and drops repeats. Example: values a, b, a
            // give the set {a, b}.
            Set set = Collections.unmodifiableSet(linkedHashSet);
            SharedPreferences sharedPreferences = (SharedPreferences) this.prefsHolder.element;
            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
            editorEdit.putStringSet(StringDecoder.xorDecode("", ""), set);
            editorEdit.commit();
            // Set.equals ignores order, so a reordering alone does not notify. On the first run
            // the cache is null, which never equals the set, so onChange fires.
            if (!set.equals((Set) this.cachedSet.element)) {
                this.onChange.invoke();
            }
            this.cachedSet.element = set;
            return Unit.INSTANCE;
        } catch (Exception e) {
            int state = ServerList.state;
            return Log.e("", e.toString());
        }
    }
}
