/*
 * Serves banner, interstitial and native ads from per-placement lists of network entries read from
 * ConfigStore, trying the entries of a list in order until one network accepts the request. Each
 * chain class walks one list with a shared mutable index that starts at -1 and is advanced before
 * each entry is read. Failure callbacks post the chain's next step to the activity's UI thread,
 * and entries naming neither supported network are skipped by a direct recursive call. SDK objects
 * (the banner views, the native ads, and one AdHolder per ad id) are built lazily and kept on this
 * instance, so a later call can show what an earlier preload fetched. loadInterstitial fills a
 * holder without showing it, and showInterstitial shows a ready holder ad or else falls back to a
 * load that shows on arrival.
 */
package com.valtavo.free.hotspot.secure.spacevpn;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.widget.LinearLayout;


import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.internal.ads.dv;
import com.google.android.gms.internal.ads.h2_2;
import com.google.android.gms.internal.ads.rw;
import com.google.android.gms.internal.ads.tu;
import com.google.android.gms.internal.ads.uu;
import com.google.android.gms.internal.ads.w2_2;
import com.google.android.gms.internal.ads.wv;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valtavo.free.hotspot.secure.spacevpn.openvpn.AndroidOpenvpnService;

import ads.async.ae0;
import ads.async.cf0;
import ads.async.e1_2;
import ads.async.kd0;
import ads.async.lf0;
import ads.async.pq;
import ads.async.v90;
import ads.async.xd0;

import d.b_2;

import i3.i_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import k3.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;
import static app.server.StringDecoder.xorDecode;

public final class AdManager {

    /**
     * Used as the log tag by every log call in this class and its inner chains.
     */
    public final String tag = AdManager.class.getSimpleName();

    public long startTime = System.currentTimeMillis();
    /**
     * Audience Network banner view, created on the first banner attempt for that network and
     * reused afterwards; a reused view keeps the unit id and size it was built with.
     */
    public AdView bannerView;

    /**
     * Audience Network native ad, created once with the unit id of the first entry that reaches
     * that branch; NativeLoadChain skips a new load while it holds a valid loaded ad.
     */
    public com.facebook.ads.NativeAd nativeAd;

    /**
     * One AdHolder per ad id, so a preload by loadInterstitial and a later showInterstitial for
     * the same id work on the same ad objects.
     */
    public Map<String, AdHolder> adHolders = new LinkedHashMap<>();
    /**
     * Built once by buildAdLoader; it stays null if building failed, which makes the next native
     * load try to build it again.
     */
    public i3.b_2 adLoader;
    /**
     * Set by NativeAdLoadCallback when a native ad arrives; while it is non-null, NativeLoadChain
     * sends no new request on the Mobile Ads branch.
     */
    public j_2 admobNativeAd;

    /**
     * Holds at most one ad object per network for a single ad id; every entry of that network in
     * the id's list shares it, so a ready object counts for the whole network, whichever entry
     * loaded it.
     */
    public static final class AdHolder {
        public i_2 interstitialAd;
        public InterstitialAd facebookInterstitial;
    }

    // Tries each configured banner network in turn until one loads.
    public final class BannerLoadChain implements Function0 {
        /**
         * Shared cursor into entries; callers start it at -1 so the first pre-increment in
         * loadNext reads entry 0.
         */
        public final Ref.IntRef index;
        public final List<ConfigStore.ServerEntry> entries;
        public final LinearLayout container;
        public final Activity activity;
        public final Context context;
        /**
         * Width passed to i3.d_2.a together with the context to size the Mobile Ads banner.
         */
        public final int adWidth;
        /**
         * Forwarded to buildAdRequest; location is attached only when this is true and the entry's
         * format matches.
         */
        public final boolean useLocation;

        /**
         * Tries the entry after the current index: the Mobile Ads branch and the Audience Network
         * branch each add a view and start a load, then return; the listeners call back here when
         * that load fails.
         */
        public final void loadNext() {
            try {
                // Pre-increment: with 2 entries, calls read index 0 and 1, and the third call sees
                // 2 >= 2, clears the container and logs an analytics event instead.
                if (++index.element >= entries.size()) {
                    Log.i(tag, xorDecode("", ""));
                    container.removeAllViews();

                    // Events are skipped while firebaseAnalytics is null; no other step of the
                    // fallback depends on it.
                    FirebaseAnalytics analytics = firebaseAnalytics;
                    if (analytics != null) {
                        analytics.logEvent(xorDecode("", ""), new Bundle());
                    }
                    return;
                }

                ConfigStore.ServerEntry serverEntry = entries.get(index.element);
                Log.i(tag, xorDecode("", "") + serverEntry.network + xorDecode("", ""));
                // The hash comparison is only a fast pre-check; each branch still confirms the
                // name with equals, and an entry matching neither name falls through to the
                // recursive loadNext below.
                int hashCode = serverEntry.network.hashCode();
                String str;
                if (hashCode != 3260) {
                    if (hashCode == 92668925 && serverEntry.network.equals(xorDecode("", ""))) {
                        // Clears whatever an earlier attempt placed in the container so only the
                        // new banner is shown.
                        container.removeAllViews();
                        initMobileAds(activity);

                        // The banner object is created once and reused; each attempt sets the
                        // size, unit id and listener again before the request.
                        if (bannerAd == null) {
                            bannerAd = new i3.f_2(activity);
                        }

                        i3.f_2 banner = bannerAd;
                        if (banner != null) {
                            banner.setAdSize(i3.d_2.a(context, adWidth));
                            banner.setAdUnitId(serverEntry.unitId);
                            // A fresh BannerCallback per attempt lets a load failure post loadNext
                            // and move to the next entry.
                            banner.setAdListener(new BannerCallback());
                            container.addView(bannerAd);

                            // The request is built after the view is attached, using this entry's
                            // format for the location decision.
                            i3.c_2 adRequest = buildAdRequest(useLocation, serverEntry.format);
                            if (bannerAd == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            bannerAd.a(adRequest);
                            return;
                        }

                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else if (serverEntry.network.equals(xorDecode("", ""))) {
                    // Audience Network branch: the container is cleared and the SDK initialized at
                    // most once before the view is created.
                    container.removeAllViews();
                    initAudienceNetwork(activity);

                    // Default height is 50, or 90 when the portrait_only resource is false; a
                    // recognized format string below overrides either choice.
                    com.facebook.ads.AdSize adSize = com.facebook.ads.AdSize.BANNER_HEIGHT_50;
                    if (!context.getResources().getBoolean(R.bool.portrait_only)) {
                        adSize = com.facebook.ads.AdSize.BANNER_HEIGHT_90;
                    }

                    // The format can switch the size to INTERSTITIAL, RECTANGLE_HEIGHT_250 or
                    // BANNER_HEIGHT_90; an unrecognized format keeps the size chosen above.
                    str = serverEntry.format;
                    int formatHash = str.hashCode();
                    if (formatHash != 1815) {
                        if (formatHash != 49741) {
                            if (formatHash == 604727084 && str.equals(xorDecode("", ""))) {
                                adSize = com.facebook.ads.AdSize.INTERSTITIAL;
                            }
                        } else if (str.equals(xorDecode("", ""))) {
                            adSize = com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250;
                        }
                    } else if (str.equals(xorDecode("", ""))) {
                        adSize = com.facebook.ads.AdSize.BANNER_HEIGHT_90;
                    }

                    // The size is used only when the view is first built, so a format change on a
                    // later entry does not resize an existing view.
                    if (bannerView == null) {
                        bannerView = new com.facebook.ads.AdView(activity, serverEntry.unitId, adSize);
                    }

                    com.facebook.ads.AdView adView = bannerView;
                    if (adView != null) {
                        container.addView(adView);
                        if (adView != null) {
                            try {
                                // The load reports failure through BannerListener, which continues
                                // the chain; success needs no further step here.
                                adView.loadAd(adView.buildLoadAdConfig().withAdListener(new BannerListener()).build());
                                return;
                            } catch (IllegalStateException unused) {
                                return;
                            }
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
                // Reached only for entries that matched neither network name; the recursion depth
                // is bounded by the number of entries.
                loadNext();
            } catch (Exception e) {
                // Any other exception, including the ones thrown by Intrinsics.throwNpe, is logged
                // and stops the chain at this entry.
                StringBuilder sb = new StringBuilder();
                sb.append(xorDecode("", ""));
                sb.append(e);
                Log.i(tag, sb.toString());
                return;
            }
        }

        /**
         * Lets the chain be passed where a Kotlin no-argument function is expected; it runs one
         * step of loadNext.
         */
        @Override
        public Object invoke() {
            loadNext();
            return Unit.INSTANCE;
        }

        /**
         * Captures the shared index and the data the branches need; nothing is loaded until
         * loadNext or invoke is called.
         */
        public BannerLoadChain(Ref.IntRef index, List<ConfigStore.ServerEntry> entries, LinearLayout container, Activity activity, Context context, int adWidth, boolean useLocation) {
            this.index = index;
            this.entries = entries;
            this.container = container;
            this.activity = activity;
            this.context = context;
            this.adWidth = adWidth;
            this.useLocation = useLocation;
        }
        /**
         * Listener for the Mobile Ads banner; only c, which receives an error code, does any work.
         */
        public final class BannerCallback extends i3.a_2 {
            @Override
            public void c(int errorCode) {
                // The retry is posted to the UI thread rather than called directly, so loadNext
                // runs again from the main looper after the callback returns.
                try {
                    StringBuilder sb = new StringBuilder();
                    sb.append(xorDecode("", ""));
                    Log.i(tag, sb.toString());
                    activity.runOnUiThread(new BannerRetryRunnable());
                } catch (Exception e) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(xorDecode("", ""));
                    sb2.append(e);
                    Log.i(tag, sb2.toString());
                }
            }

            /**
             * d and k are left empty, so load success and the other events need no chain step.
             */
            @Override
            public void d() {
            }

            @Override
            public void k() {
            }

            /**
             * Calls loadNext of the enclosing BannerLoadChain, which advances the shared index to
             * the next entry.
             */
            public final class BannerRetryRunnable implements Runnable {
                @Override
                public final void run() {
                    loadNext();
                }
            }
        }
        /**
         * Audience Network banner listener; onError is its only method that continues the chain,
         * the others are empty.
         */
        public final class BannerListener implements AdListener {
            @Override
            public void onError(Ad ad, AdError error) {
                try {
                    StringBuilder sb = new StringBuilder();
                    sb.append(xorDecode("", ""));
                    Log.i(tag, sb.toString());
                    // As with the Mobile Ads callback, the next entry is tried on the UI thread.
                    activity.runOnUiThread(new BannerListenerRetryRunnable());
                } catch (Exception e) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(xorDecode("", ""));
                    sb2.append(e);
                    Log.i(tag, sb2.toString());
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            public final class BannerListenerRetryRunnable implements Runnable {
                @Override
                public final void run() {
                    loadNext();
                }
            }
        }
    }

    // Loads the next configured interstitial and shows it as soon as it has loaded.
    public final class InterstitialLoadChain implements Function0 {
        /**
         * Shared with AdShowChain when built by showInterstitial; AdShowChain resets it to -1
         * before calling loadNext so loading starts from the first entry.
         */
        public final Ref.IntRef index;
        public final List<ConfigStore.ServerEntry> entries;
        /**
         * Placement key added to every analytics event this chain logs.
         */
        public final String adId;
        public final Activity activity;
        /**
         * Holder from getAdHolder; the ad objects created here stay in it for later shows and
         * preloads of the same id.
         */
        public final AdHolder adHolder;

        public final boolean useLocation;

        /**
         * Loads the next entry and, through its callbacks, shows the ad as soon as it arrives;
         * unlike the other chains it has no outer try, so unexpected exceptions reach the caller.
         */
        public final void loadNext() {
            // Past the last entry, an analytics event carrying adId is logged and loading stops.
            if (++index.element >= entries.size()) {
                Log.i(tag, xorDecode("", ""));
                Bundle bundle2 = new Bundle();
                bundle2.putString(xorDecode("", ""), adId);

                FirebaseAnalytics analytics = firebaseAnalytics;
                if (analytics != null) {
                    analytics.logEvent(xorDecode("", ""), bundle2);
                }
                return;
            }

            ConfigStore.ServerEntry serverEntry = entries.get(index.element);
            String str = serverEntry.network;
            int hashCode = str.hashCode();
            if (hashCode != 3260) {
                if (hashCode == 92668925 && str.equals(xorDecode("", ""))) {
                    // Mobile Ads branch: the SDK is initialized once, then the holder's object is
                    // created and given this entry's unit id only if none exists yet.
                    initMobileAds(activity);

                    AdHolder holder = adHolder;
                    // An existing object keeps the unit id it was first given, even when this
                    // entry names another.
                    if (holder.interstitialAd == null) {
                        holder.interstitialAd = new i_2(activity);
                        i_2 rewardedAd = adHolder.interstitialAd;
                        if (rewardedAd != null) {
                            rewardedAd.d(serverEntry.unitId);
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    }

                    // The listener is set before the request is sent, so no callback from this
                    // load is missed.
                    i3.c_2 adRequest = buildAdRequest(useLocation, serverEntry.format);
                    i_2 rewardedAd2 = adHolder.interstitialAd;
                    if (rewardedAd2 != null) {
                        // InterstitialLoadCallback carries the entry so its analytics event can
                        // name the network.
                        rewardedAd2.c(new InterstitialLoadCallback(serverEntry));
                        i_2 rewardedAd3 = adHolder.interstitialAd;
                        if (rewardedAd3 != null) {
                            // Sends the built request; the result arrives through the callback set
                            // on the line above.
                            rewardedAd3.a.b(adRequest.a);
                            return;
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            } else if (str.equals(xorDecode("", ""))) {
                // Audience Network branch: the holder's interstitial is created once per ad id
                // with the unit id of the first entry that reaches it.
                initAudienceNetwork(activity);
                if (adHolder.facebookInterstitial == null) {
                    adHolder.facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, serverEntry.unitId);
                }

                com.facebook.ads.InterstitialAd interstitial = adHolder.facebookInterstitial;
                if (interstitial == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                try {
                    // A loaded ad that is still valid makes the chain return here, with no new
                    // load and no show.
                    if (interstitial.isAdLoaded()) {
                        com.facebook.ads.InterstitialAd interstitial2 = adHolder.facebookInterstitial;
                        if (interstitial2 != null) {
                            if (!interstitial2.isAdInvalidated()) {
                                return;
                            }
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    }
                    com.facebook.ads.InterstitialAd interstitial3 = adHolder.facebookInterstitial;
                    if (interstitial3 != null) {
                        // The listener shows the ad on load and continues the chain on error.
                        interstitial3.loadAd(interstitial3.buildLoadAdConfig().withAdListener(new InterstitialLoadListener(serverEntry)).build());
                        return;
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } catch (IllegalStateException unused) {
                    // An IllegalStateException from the SDK ends the chain without trying later
                    // entries.
                    return;
                }
            }
            // Reached only for entries naming neither network; the next entry is tried at once.
            loadNext();
        }

        /**
         * Kotlin function entry point that runs one step of loadNext.
         */
        @Override
        public Object invoke() {
            loadNext();
            return Unit.INSTANCE;
        }

        /**
         * The index is not reset here; the caller sets its start value.
         */
        public InterstitialLoadChain(Ref.IntRef index, List<ConfigStore.ServerEntry> entries, String adId, Activity activity, AdHolder adHolder, boolean useLocation) {
            this.index = index;
            this.entries = entries;
            this.adId = adId;
            this.activity = activity;
            this.adHolder = adHolder;
            this.useLocation = useLocation;
        }
        /**
         * Mobile Ads callback for InterstitialLoadChain: f logs and shows, c tries the next entry,
         * and b marks a dismissal.
         */
        public final class InterstitialLoadCallback extends i3.a_2 {
            public final ConfigStore.ServerEntry serverEntry;

            @Override
            public void b() {
                // Shared flag in AdManager, set to true by b and by the Audience Network dismissal
                // listeners; nothing in this class sets it back to false.
                interstitialDismissed = true;
            }

            @Override
            public void f() {
                // The analytics step has its own catch, so a logging failure cannot stop the show
                // below.
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString(xorDecode("", ""), serverEntry.network);
                    // False here, while AdShowChain logs true, so the flag separates ads shown on
                    // arrival from ads that were already loaded.
                    bundle.putBoolean(xorDecode("", ""), false);
                    bundle.putString(xorDecode("", ""), adId);

                    FirebaseAnalytics analytics = firebaseAnalytics;
                    if (analytics != null) {
                        analytics.logEvent(xorDecode("", ""), bundle);
                    }
                } catch (Exception unused) {
                }

                // If showing throws, the error is logged and the chain moves to the next entry
                // instead of ending.
                try {
                    i_2 rewardedAd = adHolder.interstitialAd;
                    if (rewardedAd != null) {
                        rewardedAd.f();
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                } catch (Exception e) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(xorDecode("", ""));
                    sb.append(e);
                    Log.i(tag, sb.toString());
                    loadNext();
                }
            }

            @Override
            public void d() {
            }

            @Override
            public void k() {
            }

            /**
             * Continues the outer InterstitialLoadChain from a UI-thread post.
             */
            public final class RetryLoadRunnable implements Runnable {
                @Override
                public final void run() {
                    loadNext();
                }
            }

            @Override
            public void c(int errorCode) {
                // On an error code, the next entry is tried on the UI thread.
                try {
                    StringBuilder sb = new StringBuilder();
                    sb.append(xorDecode("", ""));
                    Log.i(tag, sb.toString());
                    activity.runOnUiThread(new RetryLoadRunnable());
                } catch (Exception e) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(xorDecode("", ""));
                    sb2.append(e);
                    Log.i(tag, sb2.toString());
                }
            }

            public InterstitialLoadCallback(ConfigStore.ServerEntry serverEntry) {
                this.serverEntry = serverEntry;
            }
        }
        /**
         * Audience Network listener for InterstitialLoadChain: onAdLoaded logs and shows, onError
         * tries the next entry.
         */
        public final class InterstitialLoadListener implements InterstitialAdListener {
            public final ConfigStore.ServerEntry serverEntry;

            @Override
            public void onError(Ad ad, AdError error) {
                try {
                    StringBuilder sb = new StringBuilder();
                    sb.append(xorDecode("", ""));
                    Log.i(tag, sb.toString());
                    // Resolves to the RetryLoadRunnable declared in this listener, which also
                    // calls the chain's loadNext.
                    activity.runOnUiThread(new RetryLoadRunnable());
                } catch (Exception e) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(xorDecode("", ""));
                    sb2.append(e);
                    Log.i(tag, sb2.toString());
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Logs the same analytics event as InterstitialLoadCallback.f, with the flag
                // false, before showing.
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString(xorDecode("", ""), serverEntry.network);
                    bundle.putBoolean(xorDecode("", ""), false);
                    bundle.putString(xorDecode("", ""), adId);

                    FirebaseAnalytics analytics = firebaseAnalytics;
                    if (analytics != null) {
                        analytics.logEvent(xorDecode("", ""), bundle);
                    }
                } catch (Exception unused) {
                }

                // A failed show is logged and followed by an attempt with the next entry.
                try {
                    com.facebook.ads.InterstitialAd interstitial = adHolder.facebookInterstitial;
                    if (interstitial != null) {
                        interstitial.show();
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                } catch (Exception e) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(xorDecode("", ""));
                    sb.append(e);
                    Log.i(tag, sb.toString());
                    loadNext();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Marks the dismissal on the shared AdManager flag; the chain does not continue
                // after it.
                interstitialDismissed = true;
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            /**
             * Posted by onError so the next entry is loaded from the UI thread.
             */
            public final class RetryLoadRunnable implements Runnable {
                @Override
                public final void run() {
                    loadNext();
                }
            }

            public InterstitialLoadListener(ConfigStore.ServerEntry serverEntry) {
                this.serverEntry = serverEntry;
            }
        }
    }
    // Preloads an interstitial from the first network that accepts the request, without showing it.
    public final class InterstitialPreloadChain implements Function0 {
        /**
         * Starts at -1 as set by loadInterstitial; each loadNext advances it by one.
         */
        public final Ref.IntRef index;
        public final List<ConfigStore.ServerEntry> entries;
        public final Activity activity;
        public final AdHolder adHolder;

        public final boolean useLocation;

        /**
         * Fetches an interstitial into the holder without showing it and stops at the first entry
         * whose network already has a ready ad or accepts a request; failures reported by the
         * listeners move to the next entry.
         */
        public final void loadNext() {
            try {
                // Running past the last entry just logs; unlike the load chain, no analytics event
                // is sent.
                if (++index.element >= entries.size()) {
                    Log.i(tag, xorDecode("", ""));
                    return;
                }
                ConfigStore.ServerEntry serverEntry = entries.get(index.element);
                String str = serverEntry.network;
                int hashCode = str.hashCode();
                if (hashCode != 3260) {
                    if (hashCode == 92668925 && str.equals(xorDecode("", ""))) {
                        initMobileAds(activity);
                        // The object is created and given a unit id only on first use for this ad
                        // id.
                        if (adHolder.interstitialAd == null) {
                            adHolder.interstitialAd = new i_2(activity);
                            i_2 rewardedAd = adHolder.interstitialAd;
                            if (rewardedAd != null) {
                                rewardedAd.d(serverEntry.unitId);
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        }
                        i_2 rewardedAd2 = adHolder.interstitialAd;
                        if (rewardedAd2 != null) {
                            // A ready object ends the preload so it is not replaced by a new
                            // request.
                            if (rewardedAd2.a()) {
                                return;
                            }
                            i3.c_2 adRequest = buildAdRequest(useLocation, serverEntry.format);
                            i_2 rewardedAd3 = adHolder.interstitialAd;
                            if (rewardedAd3 != null) {
                                // PreloadCallback continues the chain on failure and does not show
                                // anything on success.
                                rewardedAd3.c(new PreloadCallback());
                                i_2 rewardedAd4 = adHolder.interstitialAd;
                                if (rewardedAd4 != null) {
                                    rewardedAd4.a.b(adRequest.a);
                                    return;
                                } else {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                            }
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else if (str.equals(xorDecode("", ""))) {
                    // Audience Network branch: the SDK is initialized once and the interstitial
                    // created once per ad id.
                    initAudienceNetwork(activity);
                    if (adHolder.facebookInterstitial == null) {
                        adHolder.facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, serverEntry.unitId);
                    }
                    com.facebook.ads.InterstitialAd interstitial = adHolder.facebookInterstitial;
                    if (interstitial != null) {
                        // A valid loaded ad ends the preload; the same test is repeated inside the
                        // try below, where SDK exceptions are caught.
                        if (interstitial.isAdLoaded() && !interstitial.isAdInvalidated()) {
                            return;
                        }
                        com.facebook.ads.InterstitialAd interstitial2 = adHolder.facebookInterstitial;
                        if (interstitial2 != null) {
                            try {
                                if (interstitial2.isAdLoaded()) {
                                    com.facebook.ads.InterstitialAd loaded = adHolder.facebookInterstitial;
                                    if (loaded == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    if (!loaded.isAdInvalidated()) {
                                        return;
                                    }
                                }
                                com.facebook.ads.InterstitialAd interstitial3 = adHolder.facebookInterstitial;
                                if (interstitial3 != null) {
                                    // Starts the load with a listener that marks dismissals and
                                    // retries on error but never shows the ad.
                                    interstitial3.loadAd(interstitial3.buildLoadAdConfig().withAdListener(new InterstitialPreloadListener()).build());
                                    return;
                                } else {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                            } catch (IllegalStateException unused) {
                                // Unlike the other chains, an IllegalStateException here posts the
                                // next entry to the UI thread instead of stopping.
                                activity.runOnUiThread(new DeferredPreloadRunnable());
                                return;
                            }
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Entries naming neither network are skipped immediately.
                loadNext();
            } catch (Exception e) {
                StringBuilder sb = new StringBuilder();
                sb.append(xorDecode("", ""));
                sb.append(e);
                Log.i(tag, sb.toString());
            }
        }

        @Override
        public Object invoke() {
            loadNext();
            return Unit.INSTANCE;
        }

        public InterstitialPreloadChain(Ref.IntRef index, List<ConfigStore.ServerEntry> entries, Activity activity, AdHolder adHolder, boolean useLocation) {
            this.index = index;
            this.entries = entries;
            this.activity = activity;
            this.adHolder = adHolder;
            this.useLocation = useLocation;
        }
        /**
         * Audience Network listener used only for preloads; onAdLoaded is empty, so the ad simply
         * stays in the holder until AdShowChain shows it.
         */
        public final class InterstitialPreloadListener implements InterstitialAdListener {

            @Override
            public void onError(Ad ad, AdError error) {
                try {
                    StringBuilder sb = new StringBuilder();
                    sb.append(xorDecode("", ""));
                    Log.i(tag, sb.toString());
                    // A load error moves the preload to the next entry on the UI thread.
                    activity.runOnUiThread(new ListenerRetryRunnable());
                } catch (Exception e) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(xorDecode("", ""));
                    sb2.append(e);
                    Log.i(tag, sb2.toString());
                }
            }
            /**
             * Marks a dismissal of an ad first loaded by this preload and shown later.
             */
            @Override
            public void onInterstitialDismissed(Ad ad) {
                interstitialDismissed = true;
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            public final class ListenerRetryRunnable implements Runnable {
                @Override
                public final void run() {
                    loadNext();
                }
            }
        }
        /**
         * Mobile Ads callback for preloads: c continues the chain, b marks a dismissal, and the
         * rest do nothing.
         */
        public final class PreloadCallback extends i3.a_2 {
            @Override
            public void b() {
                interstitialDismissed = true;
            }

            @Override
            public void c(int errorCode) {
                try {
                    StringBuilder sb = new StringBuilder();
                    sb.append(xorDecode("", ""));
                    Log.i(tag, sb.toString());
                    // On an error code, the next entry is preloaded from the UI thread.
                    activity.runOnUiThread(new PreloadNextRunnable());
                } catch (Exception e) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(xorDecode("", ""));
                    sb2.append(e);
                    Log.i(tag, sb2.toString());
                }
            }

            @Override
            public void d() {
            }

            @Override
            public void k() {
            }

            public final class PreloadNextRunnable implements Runnable {
                @Override
                public final void run() {
                    loadNext();
                }
            }
        }

        /**
         * Posted after an IllegalStateException so the next entry is tried from the UI thread.
         */
        public final class DeferredPreloadRunnable implements Runnable {
            @Override
            public final void run() {
                loadNext();
            }
        }
    }
    // Shows the first already loaded interstitial; if none is ready, falls back to loading one.
    public final class AdShowChain implements Function0 {
        /**
         * Same object as the InterstitialLoadChain's index, which lets showNext hand its position
         * over by resetting it.
         */
        public final Ref.IntRef index;
        public final List<ConfigStore.ServerEntry> entries;
        /**
         * Fallback run once every entry has been checked without a ready ad.
         */
        public final InterstitialLoadChain loadChain;
        public final AdHolder adHolder;
        public final String adId;

        /**
         * Walks the entries looking for a network whose holder object is ready; the first one
         * found is logged and shown, and the walk ends.
         */
        public final void showNext() {
            // With 2 entries, indexes 0 and 1 are checked; at 2 the index goes back to -1 so
            // loadChain.loadNext reads entry 0 again.
            if (++index.element >= entries.size()) {
                Log.i(tag, xorDecode("", ""));
                index.element = -1;
                loadChain.loadNext();
                return;
            }

            // Read outside the try so the catch below can name the network in its log message.
            ConfigStore.ServerEntry serverEntry = entries.get(index.element);

            try {
                String str = serverEntry.network;
                int hashCode = str.hashCode();

                if (hashCode != 3260) {
                    if (hashCode == 92668925 && str.equals(xorDecode("", ""))) {
                        // A missing holder object means nothing was preloaded for this network, so
                        // the next entry is checked.
                        i_2 rewardedAd = adHolder.interstitialAd;
                        if (rewardedAd != null) {
                            if (rewardedAd != null) {
                                // A ready object is shown at once; a not-ready one falls through
                                // to showNext.
                                if (rewardedAd.a()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString(xorDecode("", ""), serverEntry.network);
                                    // True marks a show of an ad that was already loaded, as
                                    // opposed to the false logged by InterstitialLoadChain.
                                    bundle.putBoolean(xorDecode("", ""), true);
                                    bundle.putString(xorDecode("", ""), adId);

                                    FirebaseAnalytics analytics = firebaseAnalytics;
                                    if (analytics != null) {
                                        analytics.logEvent(xorDecode("", ""), bundle);
                                    }

                                    i_2 showAd = adHolder.interstitialAd;
                                    if (showAd != null) {
                                        showAd.f();
                                        return;
                                    } else {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                }
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        }
                        // Covers both a missing and a not-ready object on the Mobile Ads branch.
                        showNext();
                        return;
                    }
                } else if (str.equals(xorDecode("", ""))) {
                    // Audience Network branch: the holder's interstitial must be loaded and still
                    // valid to be shown.
                    com.facebook.ads.InterstitialAd interstitial = adHolder.facebookInterstitial;
                    if (interstitial != null) {
                        if (interstitial != null) {
                            if (interstitial.isAdLoaded()) {
                                com.facebook.ads.InterstitialAd interstitialRef = adHolder.facebookInterstitial;
                                if (interstitialRef != null) {
                                    if (!interstitialRef.isAdInvalidated()) {
                                        Bundle bundle2 = new Bundle();
                                        bundle2.putString(xorDecode("", ""), serverEntry.network);
                                        bundle2.putBoolean(xorDecode("", ""), true);
                                        bundle2.putString(xorDecode("", ""), adId);

                                        FirebaseAnalytics analytics = firebaseAnalytics;
                                        if (analytics != null) {
                                            analytics.logEvent(xorDecode("", ""), bundle2);
                                        }

                                        com.facebook.ads.InterstitialAd interstitialToShow = adHolder.facebookInterstitial;
                                        if (interstitialToShow != null) {
                                            interstitialToShow.show();
                                            return;
                                        } else {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                    }
                                } else {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    }
                    // A missing, unloaded or invalidated interstitial moves the walk to the next
                    // entry.
                    showNext();

                    return;
                }
                // Entries whose network matches neither branch are skipped.
                showNext();
            } catch (Exception e) {
                // An exception while checking or showing is logged at error level with the network
                // name, and the walk continues with the next entry.
                StringBuilder sb = new StringBuilder();
                sb.append(serverEntry.network);
                sb.append(xorDecode("", ""));
                sb.append(e);
                Log.e(tag, sb.toString());
                showNext();
            }
        }

        @Override
        public Object invoke() {
            showNext();
            return Unit.INSTANCE;
        }

        /**
         * Receives the chain it falls back to; both must share the same index object for the reset
         * in showNext to work.
         */
        public AdShowChain(Ref.IntRef index, List<ConfigStore.ServerEntry> entries, InterstitialLoadChain loadChain, AdHolder adHolder, String adId) {
            this.index = index;
            this.entries = entries;
            this.loadChain = loadChain;
            this.adHolder = adHolder;
            this.adId = adId;
        }
    }
    // Loads a native ad from the first configured network that accepts the request.
    public final class NativeLoadChain implements Function0 {
        /**
         * Starts at -1 as set by loadNativeAd.
         */
        public final Ref.IntRef index;
        public final List<ConfigStore.ServerEntry> entries;
        public final Activity activity;

        /**
         * Requests a native ad from the next entry unless that network already holds one; a failed
         * Audience Network load moves to the next entry, a failed Mobile Ads load does not.
         */
        public final void loadNext() {
            try {
                // Past the last entry, loading just stops with a log line.
                if (++index.element >= entries.size()) {
                    Log.i(tag, xorDecode("", ""));
                    return;
                }
                ConfigStore.ServerEntry serverEntry = entries.get(index.element);
                String str = serverEntry.network;
                int hashCode = str.hashCode();
                if (hashCode != 3260) {
                    if (hashCode == 92668925 && str.equals(xorDecode("", ""))) {
                        // Builds the loader once; its callbacks store the result in admobNativeAd
                        // or ignore failures.
                        buildAdLoader(activity, serverEntry);
                        // Once a native ad has arrived, later calls on this branch return without
                        // a request.
                        if (admobNativeAd == null) {
                            i3.b_2 loader = adLoader;
                            if (loader == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            // Location is requested whenever the format matches, regardless of
                            // caller settings.
                            loader.a(buildAdRequest(true, serverEntry.format));
                            return;
                        }
                        // With a native ad already held, the chain ends here and later entries are
                        // not tried.
                        return;
                    }
                } else if (str.equals(xorDecode("", ""))) {
                    initAudienceNetwork(activity);
                    // Created once with the unit id of the first entry that reaches this branch.
                    if (nativeAd == null) {
                        nativeAd = new NativeAd(activity, serverEntry.unitId);
                    }
                    NativeAdBase ad = nativeAd;
                    if (ad == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    try {
                        // A valid loaded ad ends the chain without a reload.
                        if (ad.isAdLoaded()) {
                            NativeAdBase loaded = nativeAd;
                            if (loaded == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (!loaded.isAdInvalidated()) {
                                return;
                            }
                        }
                        NativeAdBase toLoad = nativeAd;
                        if (toLoad == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // Media caching is set to ALL; the loaded ad stays in nativeAd, and the
                        // listener only logs success.
                        toLoad.loadAd(toLoad.buildLoadAdConfig().withAdListener(new NativeLoadListener())
                                .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).build());
                        return;
                    } catch (IllegalStateException unused) {
                        // An IllegalStateException from the SDK ends the chain.
                        return;
                    }
                }
                // Entries naming neither network are skipped at once.
                loadNext();
                return;
            } catch (Exception e) {
                StringBuilder sb = new StringBuilder();
                sb.append(xorDecode("", ""));
                sb.append(e);
                Log.i(tag, sb.toString());
                return;
            }
        }

        @Override
        public Object invoke() {
            loadNext();
            return Unit.INSTANCE;
        }

        public NativeLoadChain(Ref.IntRef index, List<ConfigStore.ServerEntry> entries, Activity activity) {
            this.index = index;
            this.entries = entries;
            this.activity = activity;
        }

        /**
         * Audience Network native listener: errors continue the chain on the UI thread; success
         * only logs.
         */
        public final class NativeLoadListener implements NativeAdListener {
            @Override
            public void onAdLoaded(Ad ad) {
                Log.i(tag, xorDecode("", ""));
            }

            @Override
            public void onError(Ad ad, AdError error) {
                try {
                    StringBuilder sb = new StringBuilder();
                    sb.append(xorDecode("", ""));
                    Log.i(tag, sb.toString());
                    // The next entry is tried on the UI thread.
                    activity.runOnUiThread(new NativeRetryRunnable());
                } catch (Exception e) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(xorDecode("", ""));
                    sb2.append(e);
                    Log.i(tag, sb2.toString());
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            public final class NativeRetryRunnable implements Runnable {
                @Override
                public final void run() {
                    loadNext();
                }
            }
        }
    }
    /**
     * Failure listener given to the native ad loader; c only checks the outer instance, so Mobile
     * Ads native failures do not try another entry.
     */
    public final class NoopAdCallback extends i3.a_2 {
        @Override
        public void c(int errorCode) {
            try {
                Objects.requireNonNull(AdManager.this);
            } catch (Exception e) {
                StringBuilder sb = new StringBuilder();
                sb.append(xorDecode("", ""));
                sb.append(e);
                Log.i(tag, sb.toString());
            }

        }

        @Override
        public void d() {
        }

        @Override
        public void k() {
        }
    }
    /**
     * Receives loaded Mobile Ads native ads and keeps the latest one in admobNativeAd, which stops
     * further native requests on that branch.
     */
    public final class NativeAdLoadCallback implements j_2.a_2 {

        @Override
        public final void a(j_2 loadedAd) {
            admobNativeAd = loadedAd;
        }

    }

    /**
     * Set by initMobileAds after its setup block, so later calls return at once.
     */
    public boolean mobileAdsInitialized;
    /**
     * Guards AudienceNetworkAds.initialize so it runs at most once per AdManager.
     */
    public boolean audienceNetworkInitialized;
    /**
     * Set to true by interstitial dismissal callbacks; this class never resets it or reads it.
     */
    public boolean interstitialDismissed;
    /**
     * Mobile Ads banner object, created on the first banner attempt for that network and reused
     * afterwards.
     */
    public i3.f_2 bannerAd;

    /**
     * Never assigned in this class; every event is skipped while it is null.
     */
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Runs the Mobile Ads setup once per AdManager; setup failures reported by RemoteException are
     * logged and still count as done.
     */
    public void initMobileAds(Activity ctx) {
        if (this.mobileAdsInitialized) {
            return;
        }
        String appId = xorDecode("", "");

        rw adMobSettingManager = rw.a();
        Objects.requireNonNull(adMobSettingManager);
        // The lock on rw.f and the null check on its field make the setup run at most once even
        // across AdManager instances.
        synchronized (rw.f) {
            if (adMobSettingManager.a == null) {
                // A null context throws IllegalArgumentException before mobileAdsInitialized is
                // set, so the next call tries again.
                if (ctx == null) {
                    throw new IllegalArgumentException("Context cannot be null.");
                }
                try {
                    // h2_2.o is created on first use and reused afterwards.
                    if (h2_2.o == null) {
                        h2_2.o = new h2_2(8);
                    }
                    h2_2.o.S(ctx, appId);

                    xd0 adClient = ae0.j.b;
                    adMobSettingManager.a = (wv) new tu(adClient, ctx).b(ctx, false);

                    adMobSettingManager.a.B3(new w2_2());
                    adMobSettingManager.a.initialize();

                    wv settingsService = adMobSettingManager.a;
                    v90 initListener = new v90(adMobSettingManager, ctx);
                    settingsService.T3(appId, new f4.b_2<>(initListener));
                    Objects.requireNonNull(adMobSettingManager.c);
                    Objects.requireNonNull(adMobSettingManager.c);
                    lf0.a(ctx);
                    cf0<Boolean> initFlag = lf0.m2;
                    // The version check runs only when this flag reads false.
                    if (!ae0.j.f.a(initFlag).booleanValue()) {
                        boolean endsWith;
                        try {
                            endsWith = adMobSettingManager.a.r5().endsWith("0");
                        } catch (RemoteException unused) {
                            b_2.r("Unable to get version string.");
                            // A RemoteException while reading the version is treated like a
                            // version ending in "0", so the assignment below is skipped.
                            endsWith = true;
                        }
                        // A version string not ending in "0" logs that the setup step is
                        // unavailable and stores a pq object built from the manager in its d
                        // field.
                        if (!endsWith) {
                            b_2.r("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                            adMobSettingManager.d = new pq(adMobSettingManager);
                        }
                    }
                } catch (RemoteException e) {
                    b_2.n("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        // Reached after a caught RemoteException too, so a failed setup is not retried by later
        // calls.
        this.mobileAdsInitialized = true;
    }
    /**
     * Builds a request, adding the VPN service's last location only when asked and when the format
     * matches one specific value.
     */
    public final i3.c_2 buildAdRequest(boolean useCurrentLocation, String adType) {
        i3.c_2.a_2 builder = new i3.c_2.a_2();

        // Optionally attach the VPN service's location to the request.
        if (useCurrentLocation && Intrinsics.areEqual(adType, xorDecode("", ""))) {
            // A static instance; it is null when no service has set it, in which case no location
            // is added.
            AndroidOpenvpnService service = AndroidOpenvpnService.instance;

            Location p = service != null ? service.location : null;

            if (p != null) {
                // A missing location leaves the request without one; the request is still built.
                builder.a.j = p;

                xorDecode("", "");
            }
        }

        i3.c_2 adRequest = new i3.c_2(builder, null);

        // The result of this call is discarded and does not affect the returned request.
        xorDecode("", "");

        return adRequest;
    }

    /**
     * Preloads the interstitial for adId without showing it; an unknown or disabled id does
     * nothing.
     */
    public void loadInterstitial(String adId, Context ctx, Activity activity, boolean useLocation) {
        xorDecode("", "");
        // Null arguments throw here, before any config is read.
        Intrinsics.checkParameterIsNotNull(ctx, xorDecode("", ""));
        Intrinsics.checkParameterIsNotNull(activity, xorDecode("", ""));

        // The config is loaded on every call before the section lookup.
        ConfigStore.INSTANCE.load(ctx);
        if (ConfigStore.entries.containsKey(adId)) {
            ConfigStore.ConfigSection section = ConfigStore.entries.get(adId);

            // A key mapped to null throws here; nothing in this method catches it.
            if (section == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            if (section.enabled) {
                // Creates the holder on first use so the preload result can be found by a later
                // showInterstitial.
                AdHolder adHolder = getAdHolder(adId);
                // A fresh index per call means each preload starts from the first entry.
                Ref.IntRef index = new Ref.IntRef();
                index.element = -1;
                ConfigStore.ConfigSection section2 = ConfigStore.entries.get(adId);

                if (section2 != null) {
                    new InterstitialPreloadChain(index, section2.items, activity, adHolder, useLocation).loadNext();
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
    }

    /**
     * Shows a ready interstitial for adId, or loads one and shows it on arrival; an unknown or
     * disabled id does nothing.
     */
    public void showInterstitial(String adId, Context ctx, Activity activity, boolean useLocation) {
        xorDecode("", "");
        Intrinsics.checkParameterIsNotNull(ctx, xorDecode("", ""));
        Intrinsics.checkParameterIsNotNull(activity, xorDecode("", ""));

        ConfigStore.INSTANCE.load(ctx);

        if (ConfigStore.entries.containsKey(adId)) {

            ConfigStore.ConfigSection section = ConfigStore.entries.get(adId);

            if (section == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            boolean enabled = section.enabled;
            if (enabled) {

                // Same holder a prior loadInterstitial filled, so a preloaded ad can be shown
                // without waiting.
                AdHolder adHolder = getAdHolder(adId);

                // One index shared by both chains below; AdShowChain resets it before handing over
                // to the load chain.
                Ref.IntRef index = new Ref.IntRef();
                index.element = -1;

                ConfigStore.ConfigSection section2 = ConfigStore.entries.get(adId);

                if (section2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                List<ConfigStore.ServerEntry> items = section2.items;

                // Built but not run here; AdShowChain calls it only after finding no ready ad.
                InterstitialLoadChain interstitialLoadChain = new InterstitialLoadChain(index, items, adId, activity, adHolder, useLocation);

                // Starts the walk over ready ads; loading begins only if the walk reaches the end.
                new AdShowChain(index, items, interstitialLoadChain, adHolder, adId).showNext();

            }

        }

    }

    /**
     * Loads a native ad for a fixed config key; a missing or disabled section does nothing.
     */
    public void loadNativeAd(Context ctx, Activity activity) {

        Intrinsics.checkParameterIsNotNull(ctx, xorDecode("", ""));
        Intrinsics.checkParameterIsNotNull(activity, xorDecode("", ""));

        ConfigStore.INSTANCE.load(ctx);
        // The section key is fixed rather than passed in, so native loading has one config
        // section.
        if (ConfigStore.entries.containsKey(xorDecode("", ""))) {
            ConfigStore.ConfigSection section = ConfigStore.entries.get(xorDecode("", ""));
            if (section == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            if (section.enabled) {

                // Fresh index per call, so each call starts with the first entry.
                Ref.IntRef index = new Ref.IntRef();
                index.element = -1;
                ConfigStore.ConfigSection section2 = ConfigStore.entries.get(xorDecode("", ""));

                if (section2 != null) {
                    new NativeLoadChain(index, section2.items, activity).loadNext();
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
    }


    /**
     * Initializes the Audience Network SDK with the application context at most once per
     * AdManager.
     */
    public void initAudienceNetwork(Activity ctx) {
        if (audienceNetworkInitialized) {
            return;
        }
        // The application context is used instead of the activity, so the SDK does not keep the
        // activity itself.
        AudienceNetworkAds.initialize(ctx.getApplicationContext());
        audienceNetworkInitialized = true;
    }


    /**
     * Creates the Mobile Ads native loader once for the first entry that reaches it; the unit id
     * of later entries is not applied to an existing loader.
     */
    public void buildAdLoader(Activity ctx, ConfigStore.ServerEntry entry)
    {
        initMobileAds(ctx);
        // A failed earlier build leaves adLoader null, so this block runs again on the next call.
        if (adLoader == null) {
            String str = entry.unitId;
            d.j_2.i(ctx, "context cannot be null");
            xd0 adClient = ae0.j.b;
            w2_2 adapter = new w2_2();
            Objects.requireNonNull(adClient);
            dv builder = (dv) new uu(adClient, ctx, str, adapter).b(ctx, false);

            // Stores each loaded native ad in admobNativeAd.
            NativeAdLoadCallback nativeAdCallback = new NativeAdLoadCallback();

            try {
                builder.a4(new e1_2(nativeAdCallback));
            } catch (RemoteException e) {
                b_2.n("Failed to add google native ad listener", e);
            }
            // Registered as the load listener; its failures neither retry nor advance
            // NativeLoadChain.
            NoopAdCallback loadAdMobListener = new NoopAdCallback();
            try {
                builder.n2(new kd0(loadAdMobListener));
            } catch (RemoteException e) {
                b_2.n("Failed to set AdListener.", e);
            }
            i3.b_2 loader;
            // A RemoteException here is logged and leaves adLoader null, which NativeLoadChain
            // turns into a caught exception that ends the chain.
            try {
                loader = new i3.b_2(ctx, builder.M4());
            } catch (RemoteException e) {
                b_2.l("Failed to build AdLoader.", e);
                loader = null;
            }

            adLoader = loader;
        }
    }


    /**
     * Returns the holder for adId, creating an empty one the first time an id is seen; holders are
     * never removed.
     */
    public final AdHolder getAdHolder(String adId) {
        // A key check rather than a null check, so an id mapped to null would not be replaced.
        if (!adHolders.containsKey(adId)) {
            adHolders.put(adId, new AdHolder());
        }

        AdHolder adHolder = adHolders.get(adId);
        if (adHolder != null) {
            return adHolder;
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
