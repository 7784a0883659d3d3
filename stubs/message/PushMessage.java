// Stand-in for the messaging SDK's RemoteMessage: the received bundle and the data map the receiver builds from it.
package message;

import android.os.Bundle;

import java.util.Map;

public final class PushMessage {
    public final Bundle bundle;
    public Map<String, String> data;

    public PushMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
