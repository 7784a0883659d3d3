/*
 * Checks that a CallbackHandler on the main looper hands each message to its dispatch method. An
 * overriding dispatch sees the message's what value, and without an override the message reaches
 * the callback given to the constructor.
 */
package ads.async;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CallbackHandlerTest {

    @Test
    public void dispatchOverrideSeesTheMessage() {
        List<Integer> seen = new ArrayList<>();
        CallbackHandler handler = new CallbackHandler(Looper.getMainLooper()) {
            @Override
            public void dispatch(Message msg) {
                seen.add(msg.what);
            }
        };

        handler.sendEmptyMessage(7);
        // Robolectric's main looper does not run queued messages by itself; idle runs them so the
        // list is filled before the assertion.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(7), seen);
    }

    @Test
    public void defaultDispatchReachesTheCallback() {
        List<Integer> seen = new ArrayList<>();
        CallbackHandler handler = new CallbackHandler(Looper.getMainLooper(), msg -> seen.add(msg.what));

        handler.sendEmptyMessage(3);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(3), seen);
    }
}
