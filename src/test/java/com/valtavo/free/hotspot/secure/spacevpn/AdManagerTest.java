/*
 * Exercises the ad manager's fallback chains, which walk a list of two network entries, move to
 * the next entry after an error, and log one analytics event when none fills. Each test starts
 * from an emptied static RemoteConfig.adConfigs map and a fresh AdManager whose FirebaseAnalytics
 * events list the tests count. tearDown resets the static fill switch and the map so that one
 * test's state cannot reach the next. The cases are the banner chain, show falling back to load, a
 * load listener showing its ad, a disabled configuration and a stored configuration that does not
 * parse.
 */
package com.valtavo.free.hotspot.secure.spacevpn;

import kotlin.jvm.internal.Ref;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import app.server.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private Activity activity;
    private AdManager ads;

    @Before
    public void setUp() {
        // The map is static, so it is cleared before each test as well as after it.
        RemoteConfig.adConfigs.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ads = new AdManager();
        // A new analytics object per test means events.size() counts only the events of this test.
        ads.firebaseAnalytics = new FirebaseAnalytics();
    }

    @After
    public void tearDown() {
        // Only the interstitial test turns fill on; switching it back keeps every other test on
        // the no-fill path.
        AudienceNetworkAds.fill = false;
        RemoteConfig.adConfigs.clear();
    }

    /**
     * Two entries, so a chain that moves past a failure at each one ends with its index at 2.
     */
    private static List<RemoteConfig.ServerEntry> networks() {
        RemoteConfig.ServerEntry first = new RemoteConfig.ServerEntry();
        first.network = "first";
        RemoteConfig.ServerEntry second = new RemoteConfig.ServerEntry();
        second.network = "second";
        return Arrays.asList(first, second);
    }

    /**
     * Registers under adId a config that holds both network entries, enabled or not as given.
     */
    private static void configure(String adId, boolean enabled) {
        RemoteConfig.AdConfig config = new RemoteConfig.AdConfig();
        config.enabled = enabled;
        config.items.addAll(networks());
        RemoteConfig.adConfigs.put(adId, config);
    }

    @Test
    public void bannerChainMovesOnAfterAFailureAndClearsTheContainerWhenAllFail() {
        LinearLayout container = new LinearLayout(activity);
        container.addView(new View(activity));
        Ref.IntRef index = new Ref.IntRef();
        AdManager.BannerLoadChain chain = ads.new BannerLoadChain(index, networks(), container, activity, activity, 320, false);

        // A NO_FILL on the first entry moves the chain on, and the second entry fails too because
        // fill is false, so the index reaches 2, the container loses its one child and one event
        // is logged.
        chain.new BannerListener().onError(null, AdError.NO_FILL);

        assertEquals(2, index.element);
        assertEquals(0, container.getChildCount());
        assertEquals(1, ads.firebaseAnalytics.events.size());
    }

    @Test
    public void showWithNothingLoadedRunsTheLoadChain() {
        configure("launch", true);

        ads.showInterstitial("launch", activity, activity, false);

        // the show chain finds nothing loaded, the load chain then tries every network and reports none filled
        assertEquals(1, ads.firebaseAnalytics.events.size());
        // The holder for "launch" is created even though no network filled.
        assertTrue(ads.adHolders.containsKey("launch"));
    }

    @Test
    public void theLoadChainShowsAnInterstitialOnceItHasLoaded() {
        AdManager.AdHolder holder = ads.getAdHolder("launch");
        AdManager.InterstitialLoadChain chain = ads.new InterstitialLoadChain(new Ref.IntRef(), networks(), "launch", activity, holder, false);
        InterstitialAd ad = new InterstitialAd(activity, "unit");
        holder.facebookInterstitial = ad;
        // With fill on, loadAd succeeds and the listener shows the ad, which leaves
        // interstitialDismissed set and the ad no longer loaded.
        AudienceNetworkAds.fill = true;

        ad.loadAd(ad.buildLoadAdConfig().withAdListener(chain.new InterstitialLoadListener(networks().get(0))).build());

        assertTrue(ads.interstitialDismissed);
        assertFalse(ad.isAdLoaded());
    }

    @Test
    public void aDisabledConfigurationLoadsNothing() {
        configure("launch", false);

        // Because enabled is false, neither call may create a holder or log an event.
        ads.loadInterstitial("launch", activity, activity, true);
        ads.showInterstitial("launch", activity, activity, true);

        assertTrue(ads.adHolders.isEmpty());
        assertTrue(ads.firebaseAnalytics.events.isEmpty());
    }

    @Test
    public void aStoredConfigurationThatDoesNotParseKeepsTheLastGoodOne() {
        configure("launch", true);
        // The stored "launch" entry is an empty object; load is expected to keep the enabled entry
        // configured above instead of taking it.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString(StringDecoder.xorDecode("", ""), "{\"launch\": {}}").commit();

        ConfigStore.INSTANCE.load(activity);

        assertTrue(ConfigStore.entries.get("launch").enabled);
    }
}
