/*
 * Shows the intro pager, which advances itself every six seconds while the activity is started. On
 * creation it sets the layout, attaches the adapter and indicator, swaps the pager's scroller by
 * reflection, and, unless a stored preference flag is true, starts a background thread that
 * registers and initializes the server helper and loads DataLoader. onStart and onStop start and
 * stop the AutoSlideTask chain through the shared handler and the running flag. Pressing the start
 * button logs an analytics event, stores the flag as true, opens MainActivity and finishes this
 * activity.
 */
package com.valtavo.free.hotspot.secure.spacevpn;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.server.AppInitHelper;
import app.server.StringDecoder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.viewpagerindicator.LinePageIndicator;

import e.h_2;

import ui.IntroPageTransformer;
import ui.IntroPagerAdapter;
import ui.ViewPagerScroller;

import java.lang.reflect.Field;
import java.util.HashMap;

public final class IntroActivity extends h_2 {
    public boolean running;
    public int currentPage;
    public FirebaseAnalytics analytics;
    public final String logTag = "IntroActivity";
    /**
     * Created with the activity, so slide tasks run on the thread that created it.
     */
    public final Handler handler = new Handler();
    /**
     * Maps view ids to views so each id is looked up once; built lazily by findCachedView.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        analytics = FirebaseAnalytics.getInstance(this);

        setContentView(R.layout.activity_intro);
        Button button = (Button) findCachedView(R.id.try_getstarted);

        Drawable chevronRight = AppCompatResources.getDrawable(this, R.drawable.ic_chevron_right_white_24dp);
        button.setCompoundDrawablesWithIntrinsicBounds(null, null, chevronRight, null);

        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        FragmentManager fm = o();
        IntroPagerAdapter adapter = new IntroPagerAdapter(fm);
        ViewPager viewPager = (ViewPager) findCachedView(R.id.viewpager);
        viewPager.setAdapter(adapter);

        LinePageIndicator indicator = (LinePageIndicator) findViewById(R.id.IntroPagerIndicator);
        indicator.setViewPager((ViewPager) findCachedView(R.id.viewpager));

        // replace the pager's scroller through reflection
        try {
            Field scrollerField;
            // The field name is decoded at runtime; if the field is missing or inaccessible, the
            // exception is swallowed and the pager keeps its own scroller.
            scrollerField = ViewPager.class.getDeclaredField(StringDecoder.xorDecode("", ""));
            scrollerField.setAccessible(true);
            DecelerateInterpolator sInterpolator = new DecelerateInterpolator();
            ViewPager pager = (ViewPager) findCachedView(R.id.viewpager);
            Context context = pager.getContext();
            ViewPagerScroller scroller = new ViewPagerScroller(context, sInterpolator);
            scrollerField.set(findCachedView(R.id.viewpager), scroller);
        } catch (IllegalAccessException | IllegalArgumentException | NoSuchFieldException e) {
        }

        viewPager.setPageTransformer(false, new IntroPageTransformer());


        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // An absent flag counts as false, so the background initialization runs on every launch
        // until the flag is stored as true.
        if (!prefs.getBoolean(StringDecoder.xorDecode("", ""), false)) {
            new Thread(new SdkInitTask()).start();
        }
    }

    // looks up views by id once and caches them
    public View findCachedView(int i)
    {
        // A null result is stored too, but cache.get then returns null again, so that id is looked
        // up anew on the next call.
        if (this.viewCache == null)
            this.viewCache = new HashMap();
        HashMap cache = this.viewCache;
        Object view = (View)cache.get(Integer.valueOf(i));
        if (view == null)
        {
            view = r().e(i);
            cache.put(Integer.valueOf(i), view);
        }
        return (View)view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clearing pending callbacks first means repeated starts never leave two slide chains
        // running at once.
        handler.removeCallbacksAndMessages(null);
        running = true;
        int delay = 6000;
        handler.postDelayed(new AutoSlideTask(6000), delay);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing running stops a task that is already executing from reposting itself, and the
        // removal cancels the one still waiting.
        running = false;
        handler.removeCallbacksAndMessages(null);
    }

    public final void tryButtonClick(View view) {
        if (analytics != null)
            analytics.logEvent(StringDecoder.xorDecode("", ""), new Bundle());

        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this).edit();
        edit.putBoolean(StringDecoder.xorDecode("", ""), true);
        // apply writes asynchronously, so finishing right after does not wait on disk.
        edit.apply();

        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        startActivity(intent);
        // Finishing removes the intro from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }

    public final class SdkInitTask implements Runnable {
        /**
         * Runs off the main thread; the two try blocks are separate, so a failed registration or
         * initialization still lets DataLoader load.
         */
        public final void run() {
            try {
                Context appContext = getApplicationContext();
                AppInitHelper.registerDevice(appContext);
                Context context = getApplicationContext();
                AppInitHelper.initialize(context);
            } catch (Exception e) {
                Log.e(logTag, StringDecoder.xorDecode("", "") + e.toString());
            }
            try {
                DataLoader instance = DataLoader.instance;
                Context context = getApplicationContext();
                instance.load(context);
            } catch (Exception e) {
            }
        }
    }

    public final class AutoSlideTask implements Runnable {
        public void run() {
            // Advances first, then wraps: with three child views, page 2 becomes 3, which is reset
            // to 0 before scrolling.
            int i = ++currentPage;

            ViewPager viewPager = (ViewPager) findCachedView(R.id.viewpager);
            if (i >= viewPager.getChildCount()) currentPage = 0;
            ((ViewPager) findCachedView(R.id.viewpager)).setCurrentItem(currentPage, true);
            // Reposts only while running is true, so the chain ends after onStop.
            if (running) handler.postDelayed(this, 6000);
        }

        AutoSlideTask(long delay) {
        }
    }
}
