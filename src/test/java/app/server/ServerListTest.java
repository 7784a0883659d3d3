/*
 * Tests the kept-list fallback of ServerList and how DataLoader reacts when the server names
 * change. keep writes a list where ServerList keeps it, and the second test swaps the shared
 * DataLoader's onChange for a counter, restoring it at the end.
 */
package app.server;

import kotlin.jvm.functions.Function0;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.preference.PreferenceManager;

import com.valtavo.free.hotspot.secure.spacevpn.DataLoader;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


// The backend address and every key are hidden (empty): the request fails and the kept list answers.
@RunWith(RobolectricTestRunner.class)
public class ServerListTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void keep(String list) {
        context.getSharedPreferences("", 0).edit().putString("", list).commit();
    }

    @Test
    public void failedRequestGivesTheKeptList() throws Exception {
        keep("[{\"\":\"de\"},{\"\":\"fr\"}]");
        JSONArray servers = ServerList.loadServers(context);
        assertEquals(2, servers.length());
        assertEquals("fr", servers.getJSONObject(1).getString(""));
        // A state of 0 marks the failed request.
        assertEquals(0, ServerList.state);
    }

    @Test
    public void dataLoaderRunsOnChangeOnlyWhenTheServerNamesChange() {
        AtomicInteger changes = new AtomicInteger();
        Function0<Object> previous = DataLoader.instance.onChange;
        DataLoader.instance.onChange = () -> changes.incrementAndGet();
        try {
            keep("[{\"\":\"de\"},{\"\":\"fr\"}]");
            // the intro's flag under the same hidden key counts as no saved names
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("", true).commit();
            // With no usable saved names, the first load is expected to save the names de and fr
            // and run onChange once; the count is read right away because the load runs on this
            // thread.
            DataLoader.instance.load(context);
            assertEquals(1, changes.get());
            // The same list gives the same names, so the count stays at 1.
            DataLoader.instance.load(context);
            assertEquals(1, changes.get());
            keep("[{\"\":\"de\"},{\"\":\"nl\"}]");
            // fr replaced by nl changes the names, so onChange runs a second time.
            DataLoader.instance.load(context);
            assertEquals(2, changes.get());
        } finally {
            // Restores the singleton's callback, so later tests see the original one.
            DataLoader.instance.onChange = previous;
        }
    }
}
