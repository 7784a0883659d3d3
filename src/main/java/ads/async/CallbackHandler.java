/*
 * Handler that sends each message through the overridable dispatch, whose default does the normal
 * Handler dispatch.
 */
package ads.async;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class CallbackHandler extends Handler {

    public CallbackHandler() {
    }

    public CallbackHandler(Looper looper) {
        super(looper);
    }

    public CallbackHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }

    /**
     * Final, so subclasses change delivery by overriding dispatch instead.
     */
    @Override
    public final void dispatchMessage(Message msg) {
        dispatch(msg);
    }

    public void dispatch(Message msg)  {
        super.dispatchMessage(msg);
    }

}
