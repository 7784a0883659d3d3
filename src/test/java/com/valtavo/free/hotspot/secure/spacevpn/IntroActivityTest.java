/*
 * Covers the intro pager and its hand-off to the main screen. The first test checks the three
 * pages and the first title, then checks that the get-started button starts MainActivity and
 * finishes the intro. It then follows Connect into the started VPN service until the service gives
 * up. The second test advances looper time to watch the automatic slide move through the pages and
 * stop with the activity.
 */
package com.valtavo.free.hotspot.secure.spacevpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.valtavo.free.hotspot.secure.spacevpn.openvpn.AndroidOpenvpnService;
import com.valtavo.free.hotspot.secure.spacevpn.openvpn.AndroidOpenvpnService.ConnectionState;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    // First run: the intro keeps its flag under the hidden key the main screen reads its settings from.
    // With no server list to be had, Connect (permission held) ends disconnected with a message.
    @Test
    public void showsTheFirstOfThePagesAndTheButtonStartsMainWhichConnects() throws Exception {
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        TextView title = pager.getChildAt(0).findViewById(R.id.intro_title);
        assertEquals(activity.getString(R.string.intro_title_1), title.getText().toString());

        activity.findViewById(R.id.try_getstarted).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        // Set before the click, so the main screen finds the VPN permission already held and
        // starts the service directly.
        ShadowVpnService.setPrepareResult(null);
        main.findViewById(R.id.button_switch).performClick();
        // Builds the service from the intent MainActivity started and delivers it with start id 1,
        // which begins the connection attempt.
        AndroidOpenvpnService service = Robolectric.buildService(AndroidOpenvpnService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1).get();
        // The attempt runs off the main thread, so the test polls up to 400 times at 25 ms each,
        // about 10 seconds, for it to end.
        for (int i = 0; i < 400 && service.state != ConnectionState.DISCONNECTED; i++) {
            Thread.sleep(25);
        }
        // Then runs main-thread work queued within two seconds, so the error dialog and the
        // re-enabled button are in place before the checks.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(ConnectionState.DISCONNECTED, service.state);
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(main.findViewById(R.id.button_switch).isEnabled());
    }

    @Test
    public void autoSlideWrapsToTheFirstPageAndStopsWithTheActivity() {
        ActivityController<IntroActivity> controller = Robolectric.buildActivity(IntroActivity.class).setup();
        ViewPager pager = controller.get().findViewById(R.id.viewpager);
        // Each 6-second advance moves exactly one page: 0 to 1, 1 to 2, then 2 wraps back to 0.
        for (int expected : new int[]{1, 2, 0}) {
            ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
            assertEquals(expected, pager.getCurrentItem());
        }
        // After stop, 12 seconds pass with no page change, which shows that stopping the activity
        // cancels the slide.
        controller.stop();
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
        assertEquals(0, pager.getCurrentItem());
    }
}
