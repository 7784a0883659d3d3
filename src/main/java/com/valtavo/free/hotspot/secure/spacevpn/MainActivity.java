/*
 * Runs the VPN app's main screen. It starts and stops the OpenVPN service, mirrors the service's
 * connection state and traffic counters in the UI, and hosts the country picker, the navigation
 * drawer, a rating prompt and several ad slots. Service state is read from the static
 * AndroidOpenvpnService.instance; both callbacks registered on it call updateStatus, which runs
 * UpdateStatsTask on the UI thread to pick showConnectedState, showDisconnectedState or
 * resetConnectButton. A connection goes from connect through VpnService.prepare to
 * onActivityResult and startService; a disconnect goes through a confirm dialog and a
 * ServiceStopTask on a worker thread. Views are fetched through findViewCached, and ad loading and
 * display go to AdManager, gated by RemoteConfig.adConfigs entries.
 */
package com.valtavo.free.hotspot.secure.spacevpn;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.VpnService;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdBase;
import com.google.android.gms.internal.ads.kv;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valtavo.free.hotspot.secure.spacevpn.openvpn.AndroidOpenvpnService;

import adsimpl.AdClient;
import ads.async.x0_2;
import admob.BannerView;
import appcompat.CompatActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;
import kotlin.text.StringsKt;
import d.b_2;
import nativeads.NativeAdHandle;
import app.server.AppInitHelper;
import app.server.ByteFormatter;
import app.server.CountryAdapter;
import app.server.DialogDismissListener;
import app.server.FlagResolver;
import app.server.ServerList;
import app.server.ServiceStopTask;
import app.server.StringDecoder;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * The activity is its own drawer listener: onCreate passes this to the NavigationView, so drawer
 * taps arrive in onNavigationItemSelected below.
 */
public final class MainActivity extends CompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Static hook that onActivityResult sets to a new ServiceHookImpl just before starting the
     * service; onDestroy clears it, and this class only writes it.
     */
    public static ServiceHook serviceHook = null;
    /**
     * Points to the most recently created activity; onCreate sets it, and onDestroy here does not
     * reset it.
     */
    public static MainActivity instance = null;

    /**
     * Stays null until onCreate fetches it, which is why the listeners and tasks below null-check
     * it before logging.
     */
    public FirebaseAnalytics analytics;

    /**
     * True from onCreate/onResume until onPause; updateStatus posts work only while it is true,
     * and UpdateStatsTask passes its run-time value as the animate flag.
     */
    public boolean resumed = false;
    /**
     * Tracks whether the screen currently shows the connected look; the TransitionDrawables are
     * started or reversed only when this flag flips, so each start is matched by one reverse.
     */
    public boolean showingConnected = false;
    /**
     * Limits the rating-dialog check in showConnectedState to the first call on this activity
     * instance.
     */
    public boolean promptShown = false;

    /**
     * Log tag, assigned in the constructor and used by the error logs in connect and the
     * country-loading tasks.
     */
    public final String TAG;

    /**
     * Holds every ad object plus the interstitial timing state (startTime, interstitialDismissed)
     * that onCreate, onResume, onDestroy and the delayed tasks share.
     */
    public AdManager adsManager = new AdManager();

    /**
     * Starts as a one-element list; LoadCountriesTask replaces it from a worker thread, and
     * refreshCountryList reads it on the UI thread.
     */
    public List<String> countries = CollectionsKt.listOf(StringDecoder.xorDecode("", ""));
    /**
     * Rebuilt on every refreshCountryList, so a stored reference is stale after the next refresh.
     */
    public CountryAdapter countryAdapter;
    /**
     * Set to true by the worker thread or by the loader's callback; setupCountryList starts
     * another load only while it is false.
     */
    public boolean countriesLoaded = false;

    /**
     * Guard that stops showDisconnectDialog from stacking dialogs; DisconnectDismissListener
     * clears it whenever the dialog closes.
     */
    public boolean disconnectDialogShowing = false;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * delayed tasks posted after a connect or disconnect run on the UI thread.
     */
    public Handler handler = new Handler();
    /**
     * Lazily created map from view id to view, filled by findViewCached.
     */
    public HashMap viewCache = null;

    public MainActivity() {
        TAG = "MainActivity";
    }

    /**
     * Looks each id up through the delegate once and then returns the cached view. For example,
     * the first call for R.id.button_switch runs findViewById and stores the result, and every
     * later call returns the stored button. A null result is also stored, but because get then
     * returns null, the next call repeats the lookup. The cache is never cleared, so it depends on
     * setContentView having run once before the first lookup.
     */
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View cacheView = (View) viewCache.get(id);
        if (cacheView == null) {
            View view = getDelegate().findViewById(id);
            viewCache.put(id, view);
            return view;
        } else {
            return cacheView;
        }
    }

    /**
     * Has no members; onActivityResult assigns an instance of it to serviceHook when a service
     * start is requested.
     */
    public final class ServiceHookImpl implements ServiceHook {

    }

    /**
     * Declares no methods; the only shown implementation is ServiceHookImpl.
     */
    public interface ServiceHook {

    }

    /**
     * Order matters here: the static instance and the dialog guard come first, the layout is
     * inflated before any cached lookup, ads are gated on launch conditions, and the service
     * callbacks are attached before the first status sync and the country list setup.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Publishes this activity through the static field before any UI is built.
        instance = this;

        // A new activity starts with no disconnect dialog open, so the guard is cleared before the
        // extra check below can open one.
        disconnectDialogShowing = false;

        // A launch intent carrying this extra opens the disconnect confirmation at once; the same
        // extra check also blocks the launch interstitial below and the resume interstitial in
        // onResume.
        if (getIntent().hasExtra(StringDecoder.xorDecode("", ""))) {
            showDisconnectDialog();
        }

        // The orientation lock comes from a boolean resource, so layouts can choose per
        // configuration, and it is applied before the content view is set.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Must run before the findViewCached calls below; an earlier lookup would find no views in
        // the window.
        setContentView(R.layout.activity_main);

        ((RecyclerView) findViewCached(R.id.recyclerView_country)).setLayoutManager(new LinearLayoutManager(1, false));

        ((Button) findViewCached(R.id.button_switch)).setOnClickListener(new ConnectClickListener());

        ((AppCompatTextView) findViewCached(R.id.textView_currentLocation2)).setOnClickListener(new ShowServerClickListener());

        ((AppCompatTextView) findViewCached(R.id.textView_server)).setOnClickListener(new HideServerClickListener());

        //FirebaseAnalytics
        this.analytics = FirebaseAnalytics.getInstance(this);
        // Shares the analytics instance with AdManager so ad events can be logged from there.
        this.adsManager.firebaseAnalytics = this.analytics;


        ((LinearLayout) findViewCached(R.id.adView)).addOnLayoutChangeListener(new LayoutChangeListener());

        // State comes from the static service instance; when no service is running the state is
        // null, which counts as not connected.
        AndroidOpenvpnService.ConnectionState connectionState = AndroidOpenvpnService.instance != null ? AndroidOpenvpnService.instance.state : null;
        boolean connected = connectionState == AndroidOpenvpnService.ConnectionState.CONNECTED;

        // The launch interstitial is considered only for a fresh start (no saved state, so a
        // rotation does not re-show it) and only when the launch did not come with the disconnect
        // extra.
        if (!getIntent().hasExtra(StringDecoder.xorDecode("", "")) && savedInstanceState == null) {

            //Ads code: show an interstitial on launch with the configured probability
            RemoteConfig.instance.refresh(this);
            // Both the presence check and the enabled flag must pass before the entry's params are
            // read; the entry is then fetched again by the same key.
            if (RemoteConfig.adConfigs.containsKey(StringDecoder.xorDecode("", ""))) {
                RemoteConfig.AdConfig config = RemoteConfig.adConfigs.get(StringDecoder.xorDecode("", ""));
                if (config.enabled) {
                    RemoteConfig.AdConfig launchConfig = RemoteConfig.adConfigs.get(StringDecoder.xorDecode("", ""));
                    if (!connected) {
                        // Resets the reference time that onResume compares against its interval,
                        // so the resume interstitial counts from this launch.
                        adsManager.startTime = System.currentTimeMillis();
                        if (launchConfig.params.containsKey(StringDecoder.xorDecode("", ""))) {
                            // nextDouble returns a value in [0, 1), so a threshold of "0.3" shows
                            // the ad on about 30 percent of launches, "0" never shows it, and "1"
                            // always shows it.
                            double chance = Random.Default.nextDouble();
                            String threshold = launchConfig.params.get(StringDecoder.xorDecode("", ""));
                            if (chance < Double.parseDouble(threshold)) {
                                adsManager.showInterstitial(StringDecoder.xorDecode("", ""), this, this, connected);
                            }
                        }
                    }
                }
            }

        }

        // Works out the banner width in dp. Before the first layout pass getWidth returns 0, so
        // the screen width in pixels is used instead; for example 1080 px at density 2.625 gives
        // (int)(1080 / 2.625) = 411 dp.
        LinearLayout linearLayout = (LinearLayout) findViewCached(R.id.adView);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float screenScale = metrics.density;
        LinearLayout linearLayout_1 = (LinearLayout) findViewCached(R.id.adView);
        float adWidth  = linearLayout_1.getWidth();

        if (adWidth == 0.0f) {
            adWidth = (float) metrics.widthPixels;
        }
        int adWidth_DP =  (int) (adWidth / screenScale);

        // Refreshes the remote config again before reading the banner entry, so the banner gate is
        // read separately from the launch interstitial gate above.
        RemoteConfig.instance.refresh(this);
        if (RemoteConfig.adConfigs.containsKey(StringDecoder.xorDecode("", ""))) {
            RemoteConfig.AdConfig config = RemoteConfig.adConfigs.get(StringDecoder.xorDecode("", ""));
            if (config.enabled) {
                // The attempt counter is boxed in an IntRef so BannerLoadChain can update the same
                // value across its callbacks while working through bannerConfig.items; it starts
                // at -1.
                Ref.IntRef attempt = new Ref.IntRef();
                attempt.element = -1;
                RemoteConfig.AdConfig bannerConfig = RemoteConfig.adConfigs.get(StringDecoder.xorDecode("", ""));
                adsManager.new BannerLoadChain(attempt, bannerConfig.items, linearLayout, this, this, adWidth_DP, connected).loadNext();
            }
        }

        ((NavigationView) findViewCached(R.id.nvView)).setNavigationItemSelectedListener(this);

        // The toolbar from the layout becomes the action bar.
        setSupportActionBar((Toolbar) findViewCached(R.id.toolbar));

        // Set before updateStatus below, so the first status sync is allowed to post and runs with
        // animation.
        resumed = true;

        // Callbacks are attached only if the service already exists; a service that starts later
        // gets no listeners from this onCreate.
        if(AndroidOpenvpnService.instance != null)
        {
            // Both the update and status callbacks end in updateStatus, so either one refreshes
            // the whole screen.
            AndroidOpenvpnService.instance.updateCallback = new ServiceUpdateListener();
            AndroidOpenvpnService.instance.statusCallback = new ServiceStatusListener();
        }

        // Initial sync, so the screen matches a connection that was already active before the
        // activity was created.
        updateStatus();

        // Failures while setting up the country list are swallowed so the rest of onCreate
        // completes.
        try {
            setupCountryList();
        } catch (Exception e) {
        }
    }

    /**
     * Re-syncs the UI, may show an interval-based interstitial, and preloads the ads that match
     * the current connection state.
     */
    @Override
    public void onResume() {
        // Set before super.onResume and updateStatus so the status task posted below is allowed
        // and animates.
        resumed = true;
        super.onResume();

        updateStatus();

        boolean connected = (AndroidOpenvpnService.instance != null ? AndroidOpenvpnService.instance.state : null) == AndroidOpenvpnService.ConnectionState.CONNECTED;

        // Launches that carry the disconnect extra skip the resume interstitial entirely.
        if (!getIntent().hasExtra(StringDecoder.xorDecode("", ""))) {
            AdManager ads = adsManager;
            // When the dismissed flag is set, this resume shows nothing and only clears the flag,
            // so the next resume is checked normally.
            if (!ads.interstitialDismissed) {
                //Ads code: show an interstitial once the configured interval has passed
                RemoteConfig.instance.refresh(this);
                if (RemoteConfig.adConfigs.containsKey(StringDecoder.xorDecode("", ""))) {
                    RemoteConfig.AdConfig config = RemoteConfig.adConfigs.get(StringDecoder.xorDecode("", ""));
                    if (config.enabled) {
                        RemoteConfig.AdConfig resumeConfig = RemoteConfig.adConfigs.get(StringDecoder.xorDecode("", ""));
                        if (resumeConfig.params.containsKey(StringDecoder.xorDecode("", ""))) {
                            String interval = resumeConfig.params.get(StringDecoder.xorDecode("", ""));
                            // Both sides are in milliseconds. For example, with interval "60000"
                            // and startTime set at a launch, a resume 45 s later shows nothing,
                            // while one 61 s later shows the ad and resets startTime, so the next
                            // one needs another 60 s.
                            if (System.currentTimeMillis() - ads.startTime >= Integer.parseInt(interval)) {
                                ads.startTime = System.currentTimeMillis();
                                ads.showInterstitial(StringDecoder.xorDecode("", ""), this, this, connected);
                            }
                        }
                    }
                }
            }
            else
            {
                ads.interstitialDismissed = false;
            }
        }

        // While connected, an interstitial is preloaded with the connected flag and a native ad is
        // also loaded; otherwise only an interstitial is preloaded, with the flag false.
        if (connected) {
            adsManager.loadInterstitial(StringDecoder.xorDecode("", ""), this, this, true);
            adsManager.loadNativeAd(this, this);
            return;
        }
        adsManager.loadInterstitial(StringDecoder.xorDecode("", ""), this ,this, false);
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause so any status update that arrives after this point is not
        // posted.
        resumed = false;
        super.onPause();
    }

    /**
     * Releases every ad object held by AdManager and drops each reference, then calls super, and
     * finally detaches the service callbacks so the running service no longer calls into this
     * activity.
     */
    @Override
    public void onDestroy() {
        AdManager ads = adsManager;
        AdView facebookBanner = ads.bannerView;
        if (facebookBanner != null) {
            facebookBanner.destroy();
            ads.bannerView = null;
        }
        BannerView admobBanner = ads.bannerAd;
        if (admobBanner != null) {
            // Errors from the remote destroy call are logged, and the banner reference is dropped
            // either way.
            AdClient client = admobBanner.client;
            try {
                kv remoteAd = client.remoteAd;
                if (remoteAd != null) {
                    remoteAd.destroy();
                }
            } catch (RemoteException e) {
                b_2.n("#007 Could not call remote method.", e);
            }
            ads.bannerAd = null;
        }
        // The loader is only dropped, not destroyed.
        if (ads.adLoader != null) {
            ads.adLoader = null;
        }
        NativeAdHandle admobNativeAd = ads.admobNativeAd;
        if (admobNativeAd != null) {
            // A failing destroy call is logged, and the reference is still set to null below.
            x0_2 nativeAdImpl = (x0_2) admobNativeAd;
            try {
                nativeAdImpl.a.destroy();
            } catch (RemoteException e) {
                b_2.l("", e);
            }
            ads.admobNativeAd = null;
        }
        // Each interstitial holder in the map loses its Facebook interstitial; holders without one
        // are left as they are.
        for (String key : ads.adHolders.keySet()) {
            AdManager.AdHolder slot = ads.adHolders.get(key);
            InterstitialAd interstitialAd = slot.facebookInterstitial;
            if (interstitialAd != null) {
                interstitialAd.destroy();
                slot.facebookInterstitial = null;
            }
        }
        NativeAdBase facebookNativeAd = ads.nativeAd;
        if (facebookNativeAd != null) {
            facebookNativeAd.destroy();
            ads.nativeAd = null;
        }

        super.onDestroy();

        // Cleared after super.onDestroy, undoing the assignment made in onActivityResult.
        serviceHook = null;

        // Both callbacks are cleared only when a service instance exists; otherwise nothing holds
        // them.
        if (AndroidOpenvpnService.instance != null) {
            AndroidOpenvpnService.instance.statusCallback = null;
        }

        if (AndroidOpenvpnService.instance != null) {
            AndroidOpenvpnService.instance.updateCallback = null;
        }
    }

    /**
     * Handles an intent delivered to this existing activity: the disconnect extra opens the
     * confirmation dialog, and setIntent makes later getIntent checks, such as the one in
     * onResume, see the new intent instead of the launch intent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.hasExtra(StringDecoder.xorDecode("", ""))) {
            showDisconnectDialog();
        }

        this.setIntent(intent);
    }

    /**
     * Finishes a connect request. Code 1 comes either from the system VPN consent screen or from
     * connect calling this directly with RESULT_OK and null data; any other code or result does
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == RESULT_OK) {

            // An interstitial is requested before the service start, with the not-connected flag.
            adsManager.showInterstitial(StringDecoder.xorDecode("", ""), this, MainActivity.this, false);

            Intent intent = new Intent(this, AndroidOpenvpnService.class);
            // The service receives the currently selected server as an extra, plus an action
            // string that tells it what to do.
            intent.putExtra(StringDecoder.xorDecode("", ""), ServerList.getSelectedServer(MainActivity.this));
            intent.setAction(StringDecoder.xorDecode("", ""));
            // The hook is set just before startService, so it is non-null once a start has been
            // requested.
            serviceHook = new ServiceHookImpl();
            startService(intent);
        }

    }

    /**
     * Saves the chosen server, shows its country name, and draws its flag at the end of the
     * location label. The flag drawable is drawn into an ARGB bitmap at its intrinsic size and
     * then scaled to a square the height of one text line; for example a 64x48 flag with a 57 px
     * line height becomes 57x57, so the aspect ratio is not kept. createBitmap rejects zero or
     * negative sizes, so the flag needs a positive intrinsic width and height.
     */
    public final void setLocation(String server) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putString(StringDecoder.xorDecode("", ""), server);
        // commit writes synchronously, so the new value is stored before the label and flag are
        // updated.
        editor.commit();
        TextView locationText = (TextView) findViewCached(R.id.textView_currentLocation);
        // The label is a decoded prefix followed by the country name looked up for the server; a
        // server missing from countryNames adds the text "null".
        locationText.setText(StringDecoder.xorDecode("", "") + FlagResolver.countryNames.get(server));
        Drawable flag = FlagResolver.INSTANCE.loadFlag(this, server);
        Bitmap bitmap = Bitmap.createBitmap(flag.getIntrinsicWidth(), flag.getIntrinsicHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        flag.setBounds(0, 0, flag.getIntrinsicWidth(), flag.getIntrinsicHeight());
        flag.draw(canvas);
        int dimen2 = ((TextView) findViewCached(R.id.textView_currentLocation)).getLineHeight();
        Bitmap flagBmp = Bitmap.createScaledBitmap(bitmap, dimen2, dimen2, true);
        ((TextView) findViewCached(R.id.textView_currentLocation)).setCompoundDrawablesWithIntrinsicBounds(null, null, new BitmapDrawable(getResources(), flagBmp), null);
    }

    /**
     * Rebuilds the country list from the current countries and the stored selection. It first
     * refreshes the location label, then creates a new adapter whose selection callback is
     * ServerSelectedCallback, which updates the location and slides the picker away.
     */
    public final void refreshCountryList() {
        String selected = ServerList.getSelectedServer(this);
        setLocation(selected);

        this.countryAdapter = new CountryAdapter(this.countries, selected, this);

        CountryAdapter countryadapter = this.countryAdapter;
        ServerSelectedCallback callback = new ServerSelectedCallback();
        countryadapter.onCountrySelected = callback;

        RecyclerView countryListView = (RecyclerView) this.findViewCached(R.id.recyclerView_country);
        countryListView.setAdapter(this.countryAdapter);

        RecyclerView countryListView2 = (RecyclerView) this.findViewCached(R.id.recyclerView_country);
        RecyclerView.Adapter adapter = countryListView2.getAdapter();
        // The adapter comes back from the RecyclerView just after being set, so it is the new
        // adapter that gets notified.
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the list right away from the current data, records a first-run timestamp, and starts
     * one background load of the country list unless a load has already completed.
     */
    public final void setupCountryList() {
        this.refreshCountryList();

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences((Context) this);
        long now;
        // Zero means the value was never stored: only the first call writes the current time, and
        // later calls keep the original value.
        if (sp.getLong(StringDecoder.xorDecode("", ""), 0L) == 0L) {
            now = System.currentTimeMillis();
            SharedPreferences.Editor editor = sp.edit();
            editor.putLong(StringDecoder.xorDecode("", ""), now);
            editor.apply();
        }
        // Checked on the UI thread while the worker thread sets it, so a load started before the
        // flag flips is not prevented from running again.
        if (!this.countriesLoaded) {
            (new Thread(new LoadCountriesTask())).start();
        }

    }

    /**
     * Chooses the action from the service state. CONNECTED or CONNECTING opens the disconnect
     * confirmation; DISCONNECTED with a live service asks that service to reconnect; any other
     * case, including no service at all, where the state is null, goes through VpnService.prepare
     * and a fresh start. For example, on first launch instance is null, none of the three
     * comparisons match, and the permission path runs.
     */
    public final void connect(View view) {
        boolean connected = (AndroidOpenvpnService.instance != null ? AndroidOpenvpnService.instance.state : null) == AndroidOpenvpnService.ConnectionState.CONNECTED;
        if (connected) {
            showDisconnectDialog();
        } else {
            connected = (AndroidOpenvpnService.instance != null ? AndroidOpenvpnService.instance.state : null) == AndroidOpenvpnService.ConnectionState.CONNECTING;
            if (connected) {
                showDisconnectDialog();
            } else {
                connected = (AndroidOpenvpnService.instance != null ? AndroidOpenvpnService.instance.state : null) == AndroidOpenvpnService.ConnectionState.DISCONNECTED;
                if (connected) {
                    try {
                        // userRequested is set before connecting; showDisconnectedState later
                        // reads it together with reconnecting to decide on the delayed
                        // interstitial.
                        AndroidOpenvpnService.userRequested = true;
                        if (AndroidOpenvpnService.instance != null) {
                            AndroidOpenvpnService.instance.connect();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, StringDecoder.xorDecode("", "") + e.toString());
                    }
                } else {
                    // Only the fresh-start path logs this analytics event.
                    if(this.analytics != null)
                    {
                        //report to FIREBASE ANALYTICS
                        this.analytics.logEvent(StringDecoder.xorDecode("", ""), new Bundle());
                    }

                    // The button text is reset and the secondary location label hidden before the
                    // permission step.
                    this.resetConnectButton();
                    // prepare returns null when VPN permission is already granted; that case jumps
                    // straight to onActivityResult with RESULT_OK, so both paths meet in the same
                    // start code, and otherwise the system consent screen returns with request
                    // code 1.
                    Intent intent = VpnService.prepare(this.getApplicationContext());
                    if (intent == null) {
                        onActivityResult(1, RESULT_OK, null);
                    } else {
                        startActivityForResult(intent, 1);
                    }
                }
            }
        }
    }

    /**
     * Disables the switch and changes its text until the next state update enables it again, then
     * stops the service on a worker thread so the UI thread does not block.
     */
    public final void disconnect(View view) {

        Button connectButton = (Button) this.findViewCached(R.id.button_switch);
        connectButton.setEnabled(false);
        Button buttonswitch = (Button) this.findViewCached(R.id.button_switch);
        buttonswitch.setText((CharSequence) StringDecoder.xorDecode("", ""));
        (new Thread(new ServiceStopTask(this))).start();
    }

    /**
     * The stop runs on a worker thread while the activity finishes at once, without waiting for
     * the stop to complete.
     */
    public final void quitButtonClick(View view) {
        (new Thread(new ServiceStopTask(this))).start();
        this.finish();
    }

    /**
     * Builds the disconnect confirmation with an empty LinearLayout as its content. OK runs
     * DisconnectConfirmListener, Cancel only dismisses, and either way the dismiss listener clears
     * the guard, so closing the dialog always lets it open again.
     */
    public final void showDisconnectDialog() {
        if (this.disconnectDialogShowing) {
            return;
        }

        AlertDialog.Builder alert = new AlertDialog.Builder((Context) this);
        alert.setTitle(R.string.disconnect_dialog_title);
        LinearLayout dialogRoot = new LinearLayout((Context) this);
        dialogRoot.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        alert.setView((View) dialogRoot);

        DialogInterface.OnClickListener okListener = new MainActivity.DisconnectConfirmListener();

        alert.setPositiveButton((CharSequence) StringDecoder.xorDecode("", ""), okListener);

        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        };

        alert.setNegativeButton((CharSequence) StringDecoder.xorDecode("", ""), cancelListener);
        alert.setOnDismissListener(new MainActivity.DisconnectDismissListener());
        AlertDialog dialog = alert.create();

        dialog.show();
        // The guard is set only after show, so it is not set if building or showing the dialog
        // throws.
        this.disconnectDialogShowing = true;
    }

    /**
     * Used for the CONNECTING state and before the permission request: it sets the switch text and
     * hides the secondary location label, and leaves the enabled state alone.
     */
    public final void resetConnectButton() {
        Button connectButton = (Button) this.findViewCached(R.id.button_switch);

        connectButton.setText((CharSequence) StringDecoder.xorDecode("", ""));

        TextView currentLocationText = (AppCompatTextView) this.findViewCached(R.id.textView_currentLocation2);

        currentLocationText.setVisibility(View.INVISIBLE);
    }

    /**
     * Switches the UI to the disconnected look. It enables the switch, shows the secondary
     * location label, and hides all eight traffic views. The icon and button TransitionDrawables
     * are reversed only if the connected look was showing: over 700 ms with slide-out animations
     * when animate is true, or instantly when it is false.
     */
    public final void showDisconnectedState(boolean animate) {

        Button connectButton = (Button) this.findViewCached(R.id.button_switch);
        connectButton.setEnabled(true);

        TextView currentLocation2Text = (AppCompatTextView) this.findViewCached(R.id.textView_currentLocation2);
        currentLocation2Text.setVisibility(View.VISIBLE);

        AppCompatTextView downloadHeaderText = (AppCompatTextView) this.findViewCached(R.id.textView_downloadHeader);

        TextView downloadUnitText = (TextView) this.findViewCached(R.id.textView_downloadUnit);

        TextView downloadValueText = (TextView) this.findViewCached(R.id.textView_downloadValue);

        AppCompatTextView uploadHeaderText = (AppCompatTextView) this.findViewCached(R.id.textView_uploadHeader);

        TextView uploadUnitText = (TextView) this.findViewCached(R.id.textView_uploadUnit);

        TextView uploadValueText = (TextView) this.findViewCached(R.id.textView_uploadValue);

        View downContainer = findViewCached(R.id.view_downContainer);

        View upContainer = findViewCached(R.id.view_upContainer);

        View[] bandViews = new View[]{(View) downloadHeaderText, (View) downloadUnitText, (View) downloadValueText, (View) uploadHeaderText, (View) uploadUnitText, (View) uploadValueText, (View) downContainer, (View) upContainer};
        for (View view : CollectionsKt.listOf(bandViews)) {
            // Visibility is changed only when it differs, so repeated calls from frequent status
            // updates do not reset views that are already hidden.
            if (view.getVisibility() != View.INVISIBLE) {
                view.setVisibility(View.INVISIBLE);
            }
        }

        // The delayed interstitial fires only when leaving a shown connected state with animation
        // while both service flags are set; clearing the flags makes it fire once per such
        // disconnect. This check must come before showingConnected is cleared below, or it could
        // never pass.
        if (showingConnected && animate && AndroidOpenvpnService.userRequested && AndroidOpenvpnService.reconnecting) {
            AndroidOpenvpnService.userRequested = false;
            AndroidOpenvpnService.reconnecting = false;
            handler.postDelayed(new DelayedInterstitialTask(), 2000L);
        }

        // In the animated path the protected label and the disconnect button stay visible during
        // their slide-out, and their listeners hide them when the animation ends.
        if (animate && showingConnected) {
            showingConnected = false;
            ImageView conn = (ImageView) findViewCached(R.id.imageView_conn);
            TransitionDrawable transition = (TransitionDrawable) conn.getDrawable();

            transition.reverseTransition(700);
            Button switchButton = (Button) findViewCached(R.id.button_switch);
            TransitionDrawable connectTransition = (TransitionDrawable) switchButton.getBackground();

            connectTransition.reverseTransition(700);
            Animation transitionOut = AnimationUtils.loadAnimation((Context) this, R.anim.view_transition_out_top);
            transitionOut.setAnimationListener(new MainActivity.HideProtectedTextListener());
            ((TextView) findViewCached(R.id.textView_protected)).startAnimation(transitionOut);
            Animation disconnectAnim = AnimationUtils.loadAnimation((Context) this, R.anim.view_transition_out_bottom);
            disconnectAnim.setAnimationListener(new MainActivity.HideDisconnectListener());
            ((IconButton) findViewCached(R.id.button_disconnect)).startAnimation(disconnectAnim);
        } else if (showingConnected) {
            showingConnected = false;
            ImageView conn = (ImageView) findViewCached(R.id.imageView_conn);
            TransitionDrawable transition = (TransitionDrawable) conn.getDrawable();
            // A duration of 0 jumps straight to the first layer with no visible fade.
            transition.reverseTransition(0);
            Button switchButton = (Button) findViewCached(R.id.button_switch);
            TransitionDrawable connectTransition2 = (TransitionDrawable) switchButton.getBackground();
            connectTransition2.reverseTransition(0);
            Button disconnectButton = (IconButton) this.findViewCached(R.id.button_disconnect);
            disconnectButton.setVisibility(View.INVISIBLE);
            TextView protectedText = (TextView) this.findViewCached(R.id.textView_protected);
            protectedText.setVisibility(View.INVISIBLE);
        }

        // The switch text is set on every call, whichever branch ran.
        connectButton = (Button) this.findViewCached(R.id.button_switch);
        connectButton.setText((CharSequence) StringDecoder.xorDecode("", ""));
    }

    /**
     * Switches the UI to the connected look and, on the first animated switch, schedules the
     * follow-up work. It enables the switch and sets its connected text, hides the secondary
     * location label, runs the icon and button transitions once per change of showingConnected,
     * may show the rating dialog once per instance, and reveals the eight traffic views.
     */
    public final void showConnectedState(boolean animate) {
        Button connectButton = (Button) this.findViewCached(R.id.button_switch);
        connectButton.setEnabled(true);

        connectButton = (Button) this.findViewCached(R.id.button_switch);
        connectButton.setText((CharSequence) StringDecoder.xorDecode("", ""));

        TextView currentLocation2Text = (AppCompatTextView) this.findViewCached(R.id.textView_currentLocation2);
        currentLocation2Text.setVisibility(View.INVISIBLE);

        // The follow-up work runs only on a real change to connected while the screen is resumed:
        // session analytics at 1.25 s, the ad preload at 1 s, and the rating overlay at 9 s if the
        // prompt has not been answered. It checks showingConnected before that flag is set just
        // below.
        if (!showingConnected && animate) {
            this.handler.postDelayed(new LogDurationTask(), 1250L);

            Context ctx = this;
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);

            int promptAnswer = prefs.getInt(StringDecoder.xorDecode("", ""), RatingPrompt.PromptAnswer.NOT_ASKED.value);
            if (promptAnswer == RatingPrompt.PromptAnswer.NOT_ASKED.value) {
                this.handler.postDelayed(new ShowRatingOverlayTask(), 9000L);
            }

            this.handler.postDelayed(new LoadAdsTask(), 1000L);

        }

        // Mirrors showDisconnectedState: 700 ms transitions with slide-in animations when
        // animated, otherwise instant; the views are made visible right after their animation
        // starts so the animation can be seen.
        if (animate && !showingConnected) {
            showingConnected = true;
            ImageView conn = (ImageView) findViewCached(R.id.imageView_conn);
            TransitionDrawable transition = (TransitionDrawable) conn.getDrawable();

            transition.startTransition(700);
            Button switchButton = (Button) findViewCached(R.id.button_switch);
            TransitionDrawable connectTransition = (TransitionDrawable) switchButton.getBackground();
            connectTransition.startTransition(700);
            Animation transitionIn = AnimationUtils.loadAnimation((Context) this, R.anim.view_transition_in_top);
            ((TextView) findViewCached(R.id.textView_protected)).startAnimation(transitionIn);
            TextView protectedText = (TextView) this.findViewCached(R.id.textView_protected);
            protectedText.setVisibility(View.VISIBLE);
            Animation in_bottom = AnimationUtils.loadAnimation((Context) this, R.anim.view_transition_in_bottom);
            ((IconButton) findViewCached(R.id.button_disconnect)).startAnimation(in_bottom);
            IconButton disconnectButton = (IconButton) this.findViewCached(R.id.button_disconnect);
            disconnectButton.setVisibility(View.VISIBLE);
        } else if (!showingConnected) {
            showingConnected = true;
            ImageView conn = (ImageView) findViewCached(R.id.imageView_conn);
            TransitionDrawable transition = (TransitionDrawable) conn.getDrawable();

            transition.startTransition(0);
            Button switchButton = (Button) findViewCached(R.id.button_switch);
            TransitionDrawable connectTransition2 = (TransitionDrawable) switchButton.getBackground();

            connectTransition2.startTransition(0);
            TextView protectedText = (TextView) this.findViewCached(R.id.textView_protected);
            protectedText.setVisibility(View.VISIBLE);
            IconButton disconnectButton = (IconButton) this.findViewCached(R.id.button_disconnect);
            disconnectButton.setVisibility(View.VISIBLE);
        }

        // The dialog appears only when the prompt is still NOT_ASKED, a stored long is at least
        // 1,200,000, and a second stored timestamp is non-zero and at least a day old. For
        // example, a timestamp 25 hours old passes, one 23 hours old is skipped, and a timestamp
        // of 0 is skipped.
        if (!this.promptShown) {
            this.promptShown = true;

            FirebaseAnalytics analytics = this.analytics;

            Context ctx = this;

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
            int promptAnswer = prefs.getInt(StringDecoder.xorDecode("", ""), RatingPrompt.PromptAnswer.NOT_ASKED.value);
            if (promptAnswer == RatingPrompt.PromptAnswer.NOT_ASKED.value
                    && prefs.getLong(StringDecoder.xorDecode("", ""), 0L) >= 1200000L) {
                long positiveClicked = prefs.getLong(StringDecoder.xorDecode("", ""), 0L);
                if (positiveClicked != 0L && System.currentTimeMillis() - positiveClicked >= DateUtils.DAY_IN_MILLIS) {
                    // The editor is handed to the positive and negative listeners so they can
                    // store the answer; the neutral button gets only analytics.
                    SharedPreferences.Editor editor = prefs.edit();

                    String name = getString(R.string.app_name);
                    AlertDialog dialog = (new AlertDialog.Builder(ctx)).setTitle((CharSequence) (StringDecoder.xorDecode("", "") + name + "?")).setMessage((CharSequence) (StringDecoder.xorDecode("", "") + name + StringDecoder.xorDecode("", ""))).setPositiveButton((CharSequence) (StringDecoder.xorDecode("", "") + name + "!"), new RatingPrompt.PositiveClickListener(analytics, editor, ctx)).setNeutralButton((CharSequence) StringDecoder.xorDecode("", ""), new RatingPrompt.NeutralClickListener(analytics)).setNegativeButton((CharSequence) StringDecoder.xorDecode("", ""), new RatingPrompt.NegativeClickListener(analytics, editor)).create();
                    dialog.show();
                }
            }
        }

        AppCompatTextView downloadHeaderText = (AppCompatTextView) this.findViewCached(R.id.textView_downloadHeader);

        TextView downloadUnitText = (TextView) this.findViewCached(R.id.textView_downloadUnit);

        TextView downloadValueText = (TextView) this.findViewCached(R.id.textView_downloadValue);

        AppCompatTextView uploadHeaderText = (AppCompatTextView) this.findViewCached(R.id.textView_uploadHeader);

        TextView uploadUnitText = (TextView) this.findViewCached(R.id.textView_uploadUnit);

        TextView uploadValueText = (TextView) this.findViewCached(R.id.textView_uploadValue);

        View downContainer2 = findViewCached(R.id.view_downContainer);

        View upContainer2 = findViewCached(R.id.view_upContainer);

        View[] bandViews2 = new View[]{(View) downloadHeaderText, (View) downloadUnitText, (View) downloadValueText, (View) uploadHeaderText, (View) uploadUnitText, (View) uploadValueText, (View) downContainer2, (View) upContainer2};
        // Same visibility check as in showDisconnectedState, so repeated connected updates leave
        // visible views as they are.
        for (View view : CollectionsKt.listOf(bandViews2)) {
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Entry point for every status refresh, including the service callbacks, which may arrive on
     * any thread; runOnUiThread runs the task at once when already on the UI thread and otherwise
     * posts it. Nothing happens while paused or when no service instance exists.
     */
    public final void updateStatus() {
        if (this.resumed && AndroidOpenvpnService.instance != null) {
            (MainActivity.this).runOnUiThread(new UpdateStatsTask());
        }
    }

    /**
     * Opens the start-side drawer with animation; a layout without such a drawer raises
     * IllegalArgumentException with the same message DrawerLayout uses.
     */
    public final void menuButtonClick(View view) {
        DrawerLayout drawerLayout = (DrawerLayout) this.findViewCached(R.id.drawer_layout);
        View drawer = drawerLayout.findDrawerWithGravity(Gravity.START);
        if (drawer == null) {
            throw new IllegalArgumentException(new StringBuilder("No drawer view found with gravity ").append(DrawerLayout.gravityToString(Gravity.START)).toString());
        } else {
            drawerLayout.openDrawer(drawer, true);
        }
    }

    // the drawer menu: opens the chosen screen or dialog, then closes the drawer
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The drawer closes after every item, including quit, which has already called finish by
        // then.
        int id = item.getItemId();
        if (id == R.id.nav_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (id == R.id.nav_killswitch) {
            startActivity(new Intent(this, KillSwitchActivity.class));
        } else if (id == R.id.nav_licenses) {
            startActivity(new Intent(this, LicenseActivity.class));
        } else if (id == R.id.nav_signin) {
            // The sign-in form is built in code: a vertical layout with a username field and a
            // masked password field, which LoginClickListener reads when OK is pressed.
            LinearLayout fields = new LinearLayout(this);
            fields.setOrientation(LinearLayout.VERTICAL);
            EditText usernameInput = new EditText(this);
            usernameInput.setHint(StringDecoder.xorDecode("", ""));
            EditText passwordInput = new EditText(this);
            passwordInput.setHint(StringDecoder.xorDecode("", ""));
            passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            fields.addView(usernameInput);
            fields.addView(passwordInput);
            new AlertDialog.Builder(this).setTitle(item.getTitle()).setView(fields)
                    .setPositiveButton(android.R.string.ok, new LoginClickListener(usernameInput, passwordInput))
                    .setNegativeButton(android.R.string.cancel, new DialogDismissListener(this)).show();
        } else if (id == R.id.nav_rate) {
            // The rate dialog sends OK to RateClickListener with the default preferences and
            // Cancel to AnalyticsDismissListener.
            new AlertDialog.Builder(this).setTitle(item.getTitle()).setMessage(StringDecoder.xorDecode("", ""))
                    .setPositiveButton(android.R.string.ok, new RateClickListener(PreferenceManager.getDefaultSharedPreferences(this)))
                    .setNegativeButton(android.R.string.cancel, new AnalyticsDismissListener()).show();
        } else if (id == R.id.nav_quit) {
            quitButtonClick(null);
        }
        ((DrawerLayout) findViewCached(R.id.drawer_layout)).closeDrawer(Gravity.START);
        return true;
    }

    /**
     * Can be called from worker threads such as LoginTask; the snackbar is shown on the UI thread,
     * and any failure is swallowed.
     */
    public final void showSnackbar(String message) {
        try {
            (MainActivity.this).runOnUiThread(new MainActivity.ShowSnackbarTask(message));
        } catch (Exception e) {
        }

    }

    /**
     * Slides the main scroll view in from the left and the country selector out to the right. The
     * scroll view becomes visible at once so its slide-in can be seen, while the selector is
     * hidden by HideServerEndListener only when its slide-out ends.
     */
    public final void hideServerView(View view) {
        Animation in = AnimationUtils.loadAnimation((Context) this, R.anim.view_transition_in_left);
        Animation out = AnimationUtils.loadAnimation((Context) this, R.anim.view_transition_out_right);
        out.setAnimationListener(new MainActivity.HideServerEndListener());
        ((ScrollView) this.findViewCached(R.id.scrollView_main)).startAnimation(in);
        ((ConstraintLayout) findViewCached(R.id.view_countrySelector)).startAnimation(out);
        ScrollView scrollView = (ScrollView) this.findViewCached(R.id.scrollView_main);

        scrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Mirror of hideServerView: the main view slides out and is hidden at the end by
     * HideScrollViewListener, while the selector is made visible at once so its slide-in can be
     * seen.
     */
    public final void showServerView(View view) {
        Animation in = AnimationUtils.loadAnimation((Context) this, R.anim.view_transition_in_right);
        Animation out = AnimationUtils.loadAnimation((Context) this, R.anim.view_transition_out_left);
        out.setAnimationListener(new MainActivity.HideScrollViewListener());
        ((ScrollView) this.findViewCached(R.id.scrollView_main)).startAnimation(out);
        ((ConstraintLayout) findViewCached(R.id.view_countrySelector)).startAnimation(in);
        ConstraintLayout countryView = (ConstraintLayout) this.findViewCached(R.id.view_countrySelector);

        countryView.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the DISMISSED answer with apply, which saves asynchronously, then slides the rating
     * overlay out and removes it when the animation ends.
     */
    public final void dismissRateOverlay(View view) {

        Context ctx = this;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putInt(StringDecoder.xorDecode("", ""), RatingPrompt.PromptAnswer.DISMISSED.value);

        editor.apply();

        Animation out = AnimationUtils.loadAnimation(ctx, R.anim.view_transition_out_left);
        out.setAnimationListener(new MainActivity.HideRatingEndListener());
        ((ConstraintLayout) findViewCached(R.id.rating_overlay)).startAnimation(out);
    }

    /**
     * A null view or the overlay's dismiss button does nothing here; any other view, including the
     * overlay itself through RatingOverlayClickListener, records the rating and opens the store.
     */
    public final void clickRatingOverlay(View view) {
        if (view != null && view.getId() != R.id.rating_overlay_dismiss) {
            RatingPrompt.recordRating(this);
            RatingPrompt.openStore(this);
        }
    }

    /**
     * Uses GONE instead of INVISIBLE, so the finished overlay also takes no layout space.
     */
    public final class HideRatingEndListener implements Animation.AnimationListener {

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            ConstraintLayout ratingOverlay = (ConstraintLayout) MainActivity.this.findViewCached(R.id.rating_overlay);
            ratingOverlay.setVisibility(View.GONE);
        }
    }

    /**
     * Kotlin Function1 passed to CountryAdapter as its selection callback; it casts the value to
     * String, so the adapter must pass server strings, and it returns Unit because the Kotlin
     * signature requires a result.
     */
    public final class ServerSelectedCallback implements Function1 {

        @Override
        public Object invoke(Object value) {
            String server = (String) value;

            MainActivity.this.setLocation(server);
            MainActivity.this.hideServerView((View) null);
            return Unit.INSTANCE;
        }
    }

    /**
     * Status changes from the service only trigger a full refresh through updateStatus.
     */
    public final class ServiceStatusListener implements AndroidOpenvpnService.StatusCallback {
        @Override
        public void onStatusChanged() {
            MainActivity.this.updateStatus();
        }
    }

    /**
     * Same as the status listener; both route into updateStatus, so either one refreshes the whole
     * screen.
     */
    public final class ServiceUpdateListener implements AndroidOpenvpnService.UpdateCallback {
        @Override
        public void onUpdate() {
            MainActivity.this.updateStatus();
        }
    }


    /**
     * Runs when the user confirms: an interstitial is requested with the connected flag,
     * userRequested is set, and then disconnect stops the service.
     */
    public final class DisconnectConfirmListener implements DialogInterface.OnClickListener {

        @Override
        public final void onClick(DialogInterface dialog, int which) {

            //Ads code
            adsManager.showInterstitial(StringDecoder.xorDecode("", ""), MainActivity.this , MainActivity.this, true);

            AndroidOpenvpnService.userRequested = true;
            MainActivity.this.disconnect((View) null);
        }
    }

    /**
     * Runs for OK, Cancel and back alike, so the guard is always cleared when the dialog closes.
     */
    public final class DisconnectDismissListener implements DialogInterface.OnDismissListener {

        @Override
        public final void onDismiss(DialogInterface dialog) {
            MainActivity.this.disconnectDialogShowing = false;
        }
    }

    /**
     * Registered on the banner container in onCreate; it only acts when the container's top edge
     * moves, and horizontal or size-only changes are ignored.
     */
    public final class LayoutChangeListener implements View.OnLayoutChangeListener {

        @Override
        public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            if (Math.abs(top - oldTop) > 0) {
                Objects.requireNonNull(MainActivity.this);
            }

        }
    }


    /**
     * Back closes the open drawer first, then closes the country selector if it is showing, and
     * only otherwise falls through to the default back dispatcher.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = (DrawerLayout) this.findViewCached(R.id.drawer_layout);
        View drawerView = drawerLayout.findDrawerWithGravity(Gravity.START);
        boolean drawerOpen = false;
        if (drawerView != null) {
            drawerOpen = drawerLayout.isDrawerOpen(drawerView);
        }

        if (drawerOpen) {
            ((DrawerLayout) this.findViewCached(R.id.drawer_layout)).closeDrawer(Gravity.START);
        } else {
            ConstraintLayout countryView = (ConstraintLayout) this.findViewCached(R.id.view_countrySelector);

            if (countryView.getVisibility() == View.VISIBLE) {
                this.hideServerView((View) null);
            }else{
                backDispatcher.onBackPressed();

            }
        }
    }


    /**
     * Click adapter for the connect/disconnect switch; all the logic is in connect.
     */
    public final class ConnectClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {
            MainActivity.this.connect(view);
        }
    }

    /**
     * Attached to the secondary location label, which opens the country picker.
     */
    public final class ShowServerClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {
            MainActivity.this.showServerView(view);

        }
    }

    /**
     * Attached to the server header inside the picker, which closes it again.
     */
    public final class HideServerClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {
            MainActivity.this.hideServerView(view);
        }
    }

    /**
     * Hides the main scroll view only after its slide-out ends, so it stays visible while the
     * animation plays.
     */
    public final class HideScrollViewListener implements Animation.AnimationListener {

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            ScrollView scrollView = (ScrollView) MainActivity.this.findViewCached(R.id.scrollView_main);

            scrollView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Hides the country selector only after its slide-out ends, so the animation stays visible.
     */
    public final class HideServerEndListener implements Animation.AnimationListener {

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            ConstraintLayout countrySelector = (ConstraintLayout) MainActivity.this.findViewCached(R.id.view_countrySelector);

            countrySelector.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Hides the protected label at the end of its slide-out during the animated disconnect.
     */
    public final class HideProtectedTextListener implements Animation.AnimationListener {

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            TextView protectedText = (TextView) MainActivity.this.findViewCached(R.id.textView_protected);

            protectedText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Hides the disconnect button at the end of its slide-out during the animated disconnect.
     */
    public final class HideDisconnectListener implements Animation.AnimationListener {

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            IconButton disconnectButton = (IconButton) MainActivity.this.findViewCached(R.id.button_disconnect);

            disconnectButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Handles OK in the sign-in dialog. A non-cancelable progress dialog appears first; a username
     * that is empty after trimming dismisses it at once without signing in, and otherwise only the
     * username length is logged and LoginTask runs on a worker thread.
     */
    public final class LoginClickListener implements DialogInterface.OnClickListener {

        public final EditText usernameInput;
        public final EditText passwordInput;

        public LoginClickListener(EditText usernameInput, EditText passwordInput) {
            this.usernameInput = usernameInput;
            this.passwordInput = passwordInput;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            ProgressDialog progressDialog = new ProgressDialog(MainActivity.this);
            progressDialog.setTitle(StringDecoder.xorDecode("", ""));
            progressDialog.setMessage(StringDecoder.xorDecode("", ""));
            progressDialog.setCancelable(false);
            progressDialog.show();
            String username = StringsKt.trim(usernameInput.getText().toString()).toString();
            if (!username.equals("")) {
                Bundle bundle = new Bundle();
                bundle.putInt(StringDecoder.xorDecode("", ""), username.length());
                FirebaseAnalytics analytics = MainActivity.this.analytics;
                if (analytics != null) {
                    analytics.logEvent(StringDecoder.xorDecode("", ""), bundle);
                }
                new Thread(new LoginTask(username, progressDialog)).start();
            } else {
                progressDialog.dismiss();
            }
        }

        /**
         * Runs the blocking sign-in off the UI thread. The password is read and trimmed here on
         * the worker thread, the progress dialog is dismissed through the UI thread on success,
         * failure or exception, and the result is reported with a snackbar.
         */
        public final class LoginTask implements Runnable {

            public final String username;
            public final ProgressDialog progressDialog;

            public LoginTask(String username, ProgressDialog progressDialog) {
                this.username = username;
                this.progressDialog = progressDialog;
            }

            @Override
            public final void run() {
                try {
                    AccountService.Companion accounts = AccountService.Companion;
                    Context applicationContext = MainActivity.this.getApplicationContext();
                    String password = StringsKt.trim(LoginClickListener.this.passwordInput.getText().toString()).toString();
                    boolean success = accounts.signIn(applicationContext, username, password);
                    MainActivity.this.runOnUiThread(new DismissProgressTask());
                    // A successful sign-in returns early so that only one of the two snackbars is
                    // shown.
                    if (success) {
                        MainActivity.this.showSnackbar(StringDecoder.xorDecode("", ""));
                        return;
                    }
                    MainActivity.this.showSnackbar(StringDecoder.xorDecode("", ""));
                } catch (Exception e) {
                    MainActivity.this.runOnUiThread(new DismissProgressTask());
                    MainActivity.this.showSnackbar(StringDecoder.xorDecode("", ""));
                }
            }

            /**
             * Dismisses the progress dialog on the UI thread, as runOnUiThread requires for dialog
             * calls made from LoginTask's worker thread.
             */
            public final class DismissProgressTask implements Runnable {
                @Override
                public final void run() {
                    LoginTask.this.progressDialog.dismiss();
                }
            }
        }
    }

    /**
     * Cancel in the rate dialog: logs an analytics event, if analytics exist, and closes the
     * dialog.
     */
    public final class AnalyticsDismissListener implements DialogInterface.OnClickListener {

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            FirebaseAnalytics analytics = MainActivity.this.analytics;
            if (analytics != null) {
                analytics.logEvent(StringDecoder.xorDecode("", ""), new Bundle());
            }
            dialog.dismiss();
        }
    }

    /**
     * OK in the rate dialog: closes it, logs the event, records the rating through the editor, and
     * opens the store listing.
     */
    public final class RateClickListener implements DialogInterface.OnClickListener {

        public final SharedPreferences prefs;

        public RateClickListener(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            FirebaseAnalytics analytics = MainActivity.this.analytics;
            if (analytics != null) {
                analytics.logEvent(StringDecoder.xorDecode("", ""), new Bundle());
            }
            SharedPreferences.Editor editor = prefs.edit();
            RatingPrompt.markRated(editor);
            RatingPrompt.openStore(MainActivity.this);
        }
    }

    /**
     * Runnable for runOnUiThread that shows a plain message dialog; its button has an empty
     * handler, so pressing it only closes the dialog.
     */
    public final class ShowMessageTask implements Runnable {

        public final String message;
        public final String title;

        public ShowMessageTask(final String message, final String title) {

            this.message = message;
            this.title = title;
        }

        @Override
        public final void run() {
            Context ctx = (Context) MainActivity.this;
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            builder.setMessage((CharSequence) message).setTitle((CharSequence) title).setPositiveButton((CharSequence) StringDecoder.xorDecode("", ""), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            AlertDialog dialog = builder.create();

            dialog.show();
        }
    }


    /**
     * Runnable that shows a dialog from string resource ids; the button, back-cancel and dismiss
     * all call the same RetryCallback through one shared holder.
     */
    public final class ShowRetryDialogTask implements Runnable {

        public final int messageRes;
        public final int titleRes;

        public ShowRetryDialogTask(final int messageRes, final int titleRes) {

            this.messageRes = messageRes;
            this.titleRes = titleRes;
        }

        @Override
        public final void run() {

            final Context ctx = (Context) MainActivity.this;
            final AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            // The ObjectRef lets all three listeners share one RetryCallback, so its opened flag
            // deduplicates. Pressing the button calls invoke, which opens the store, and the
            // dismiss that follows finds opened true; backing out fires cancel and then dismiss,
            // which also opens the store once.
            final Ref.ObjectRef holder = new Ref.ObjectRef<>();
            holder.element = new RetryCallback();
            builder.setMessage(messageRes).setTitle(titleRes).setPositiveButton((CharSequence) StringDecoder.xorDecode("", ""), new RetryClickListener(holder)).setOnCancelListener(new RetryCancelListener(holder)).setOnDismissListener(new RetryDismissListener(holder));
            final AlertDialog dialog = builder.create();

            dialog.show();
        }



        public final class RetryCallback implements Function0 {
            // the click or cancel and the dismiss that follows it open the store once
            public boolean opened;

            @Override
            public Object invoke() {
                if (!opened) {
                    opened = true;
                    RatingPrompt.openStore(MainActivity.this);
                }
                return Unit.INSTANCE;
            }
        }

        public final class RetryClickListener implements DialogInterface.OnClickListener {

            public final Ref.ObjectRef holder;

            public RetryClickListener(final Ref.ObjectRef holder) {

                this.holder = holder;
            }

            @Override
            public final void onClick(DialogInterface dialog, int which) {
                ((Function0) holder.element).invoke();
            }
        }

        public final class RetryCancelListener implements DialogInterface.OnCancelListener {

            public final Ref.ObjectRef holder;

            public RetryCancelListener(final Ref.ObjectRef holder) {

                this.holder = holder;
            }

            @Override
            public final void onCancel(DialogInterface dialog) {
                ((Function0) holder.element).invoke();
            }
        }

        public final class RetryDismissListener implements DialogInterface.OnDismissListener {

            public final Ref.ObjectRef holder;

            public RetryDismissListener(final Ref.ObjectRef holder) {
                this.holder = holder;
            }

            @Override
            public final void onDismiss(DialogInterface dialog) {
                ((Function0) holder.element).invoke();
            }
        }
    }


    /**
     * Builds a short snackbar, since -1 is Snackbar.LENGTH_SHORT, anchored on the drawer layout;
     * failures such as a missing view are swallowed.
     */
    public final class ShowSnackbarTask implements Runnable {

        public final String message;

        public ShowSnackbarTask(final String message) {
            this.message = message;
        }

        @Override
        public final void run() {
            try {
                final Snackbar snackbar = Snackbar.make((DrawerLayout) MainActivity.this.findViewCached(R.id.drawer_layout), (CharSequence) message, -1);
                snackbar.show();
            } catch (final Exception ex) {

            }
        }
    }


    /**
     * Loads the country list on a worker thread. After loadCountries returns, the result replaces
     * countries, the loaded flag is set, a list refresh is posted to the UI thread, and
     * AppInitHelper.initialize runs on this same worker thread; failures are only logged.
     */
    public final class LoadCountriesTask implements Runnable {

        @Override
        public final void run() {
            try {
                CountryLoadCallback callback = LoadCountriesTask.this.new CountryLoadCallback();
                // The loader also receives the callback, so the list may be refreshed twice: once
                // when the loader invokes it and once more just below.
                MainActivity.this.countries = CollectionsKt.toList(ServerList.loadCountries(MainActivity.this, callback));
                MainActivity.this.countriesLoaded = true;
                MainActivity.this.runOnUiThread(callback.new RefreshCountryListTask());
                AppInitHelper.initialize(MainActivity.this);
            } catch (Exception e) {
                Log.e(MainActivity.this.TAG, StringDecoder.xorDecode("", "") + e.toString());
            }
        }

        /**
         * Callback handed to ServerList.loadCountries; each time it is invoked it marks the list
         * as loaded and posts a refresh to the UI thread.
         */
        public final class CountryLoadCallback implements Function0 {

            @Override
            public Object invoke() {
                MainActivity.this.countriesLoaded = true;
                MainActivity.this.runOnUiThread(new RefreshCountryListTask());
                return Unit.INSTANCE;
            }

            /**
             * Refreshes the list on the UI thread, with failures logged instead of crashing the
             * app.
             */
            public final class RefreshCountryListTask implements Runnable {
                @Override
                public final void run() {
                    try {
                        MainActivity.this.refreshCountryList();
                    } catch (Exception e) {
                        Log.e(MainActivity.this.TAG, StringDecoder.xorDecode("", "") + e.toString());
                    }

                }
            }
        }
    }

    /**
     * Runs 1.25 s after an animated connect: it resets the interstitial timer and logs the last
     * session length in whole seconds, rounded up. For example, sessionEnd minus sessionStart of
     * 2500 gives ceil(2.5) = 3, while a difference of 0 or less logs nothing; all exceptions are
     * swallowed.
     */
    public final class LogDurationTask implements Runnable {

        @Override
        public final void run() {
            try {

                adsManager.startTime = System.currentTimeMillis();

                android.os.Bundle bundle = new android.os.Bundle();
                int connectionTime = (int) Math.ceil((double) ((AndroidOpenvpnService.instance != null ? AndroidOpenvpnService.instance.sessionEnd : null) - (AndroidOpenvpnService.instance != null ? AndroidOpenvpnService.instance.sessionStart : null)) / (double) 1000);
                if (connectionTime > 0) {
                    bundle.putInt(StringDecoder.xorDecode("", ""), connectionTime);
                    bundle.putString(StringDecoder.xorDecode("", ""), AndroidOpenvpnService.instance.connectionInfo.countryCode);
                    if (analytics != null) {
                        analytics.logEvent(StringDecoder.xorDecode("", ""), bundle);
                    }
                }
            } catch (Exception e) {
            }

        }
    }

    /**
     * Runs 1 s after an animated connect and preloads the connected-state interstitial and a
     * native ad.
     */
    public final class LoadAdsTask implements Runnable {

        @Override
        public final void run() {

            adsManager.loadInterstitial(StringDecoder.xorDecode("", ""), MainActivity.this , MainActivity.this, true);


            adsManager.loadNativeAd(MainActivity.this , MainActivity.this);


        }
    }


    /**
     * Runs 9 s after an animated connect: it attaches the click handler, starts the slide-in and
     * makes the rating overlay visible right away so the animation can be seen.
     */
    public final class ShowRatingOverlayTask implements Runnable {

        @Override
        public final void run() {

            Animation slideIn = AnimationUtils.loadAnimation((Context)MainActivity.this, R.anim.view_transition_in_left);
            ((ConstraintLayout)MainActivity.this.findViewCached(R.id.rating_overlay)).setOnClickListener(new RatingOverlayClickListener());
            ((ConstraintLayout)MainActivity.this.findViewCached(R.id.rating_overlay)).startAnimation(slideIn);
            ConstraintLayout ratingOverlay = (ConstraintLayout)MainActivity.this.findViewCached(R.id.rating_overlay);
            ratingOverlay.setVisibility(View.VISIBLE);
        }
        /**
         * Passes the overlay itself to clickRatingOverlay, which is not the dismiss button id, so
         * a tap on the overlay body opens the store.
         */
        public final class RatingOverlayClickListener implements View.OnClickListener {

            @Override
            public final void onClick(View view) {
                MainActivity.this.clickRatingOverlay(view);
            }
        }
    }

    /**
     * Posted 2 s after an animated disconnect that the user requested; it shows the interstitial
     * with the connected flag.
     */
    public final class DelayedInterstitialTask implements Runnable {

        @Override
        public final void run() {

            //Ads code
            adsManager.showInterstitial(StringDecoder.xorDecode("", ""), MainActivity.this , MainActivity.this, true);

        }
    }

    /**
     * Syncs the screen with the service. Traffic labels are updated only when the upload counter
     * is non-zero; each ByteFormatter pair gives the value first and the unit second. The location
     * label becomes the country name, a decoded separator and the IP. The state then picks the
     * view method, with the current value of resumed as the animate flag. If the service instance
     * is gone by the time this runs, the field access throws and the catch ends the update.
     */
    public final class UpdateStatsTask implements Runnable {

        @Override
        public final void run() {

            try {
                AndroidOpenvpnService service = AndroidOpenvpnService.instance;
                AndroidOpenvpnService.ConnectionState connectionState = null;
                long uploadBytes = service.uploadBytes;
                if (uploadBytes != 0L) {
                    Pair<String, String> uploadText = ByteFormatter.formatTrafficPair(uploadBytes, false);
                    Pair<String, String> downloadText = ByteFormatter.formatTrafficPair(AndroidOpenvpnService.instance.downloadBytes, false);
                    TextView uploadUnitText = (TextView) MainActivity.this.findViewCached(R.id.textView_uploadUnit);
                    uploadUnitText.setText(uploadText.getSecond());
                    TextView uploadValueText = (TextView) MainActivity.this.findViewCached(R.id.textView_uploadValue);
                    uploadValueText.setText(uploadText.getFirst());
                    TextView downloadUnitText = (TextView) MainActivity.this.findViewCached(R.id.textView_downloadUnit);
                    downloadUnitText.setText(downloadText.getSecond());
                    TextView downloadValueText = (TextView) MainActivity.this.findViewCached(R.id.textView_downloadValue);
                    downloadValueText.setText(downloadText.getFirst());
                    TextView currentLocationText = (TextView) MainActivity.this.findViewCached(R.id.textView_currentLocation);

                    // The country code is lower-cased before the lookup in countryNames; a missing
                    // code appends the text "null".
                    currentLocationText.setText(new StringBuilder().append(FlagResolver.countryNames.get(AndroidOpenvpnService.instance.connectionInfo.countryCode.toLowerCase())).append(StringDecoder.xorDecode("", "")).append(AndroidOpenvpnService.instance.connectionInfo.ipAddress).toString());
                }

                AndroidOpenvpnService currentService = AndroidOpenvpnService.instance;
                if (currentService != null) {
                    connectionState = currentService.state;
                }
                // Without a service there is no state, so the connected or disconnected views are
                // left as they are.
                if (connectionState == null) {
                    return;
                }

                // CONNECTING only resets the switch, and any other enum value changes nothing.
                switch (connectionState) {
                    case DISCONNECTED:
                        MainActivity.this.showDisconnectedState(MainActivity.this.resumed);
                        break;
                    case CONNECTED:
                        MainActivity.this.showConnectedState(MainActivity.this.resumed);
                        break;
                    case CONNECTING:
                        MainActivity.this.resetConnectButton();
                }
            } catch (Exception e) {
            }
        }
    }

}
