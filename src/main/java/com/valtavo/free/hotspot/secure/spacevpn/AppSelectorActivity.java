/*
 * Lists installed apps that hold a particular permission so the user can tick some of them. When
 * the user leaves, it saves the ticked package names as a string set in default shared
 * preferences. onCreate stores the PackageManager and starts an AppLoader on a background thread,
 * which fills appItems, sorts them by label and posts ShowListRunnable to the UI thread. That
 * runnable builds the AppListAdapter, shows the RecyclerView and hides the progress bar. Text
 * typed in the toolbar search box goes to the adapter's filter, onBackPressed writes the selection
 * only once the adapter exists, and onDestroy interrupts the loader thread.
 */
package com.valtavo.free.hotspot.secure.spacevpn;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import e.ActionBar;
import e.AppCompatActivity;


import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlin.TypeCastException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import app.server.StringDecoder;
import kotlin.text.StringsKt;



public final class AppSelectorActivity extends AppCompatActivity {
    /**
     * Tag for the error log in onCreateOptionsMenu; set in the constructor.
     */
    public final String logTag;
    /**
     * View lookup cache keyed by view id, created lazily by findCachedView.
     */
    public HashMap _$_findViewCache;
    /**
     * Filled by AppLoader on its background thread, then handed to AppListAdapter, which uses this
     * same list object as its visible list; onBackPressed reads the selections from it.
     */
    public ArrayList<AppItem> appItems;
    /**
     * Stays null until ShowListRunnable runs; onCreate, onBackPressed and the search listener
     * treat null here as meaning the list has not loaded yet.
     */
    public AppListAdapter adapter;
    /**
     * Set in onCreate when loading starts, so that onDestroy can interrupt it.
     */
    public Thread loaderThread;
    /**
     * Assigned in onCreate before the loader thread starts; AppLoader reads it and throws an NPE
     * if it is still null.
     */
    public PackageManager packageManager;

    /**
     * One row of the list: package name, display label, icon and whether the user ticked it;
     * selected is changed by the row's checkbox listener.
     */
    public final class AppItem {

        public String packageName;
        public String label;
        public Drawable icon;
        public boolean selected;
    }

    /**
     * Background job that builds appItems; when ignoreSaved is true every item starts unticked
     * instead of restoring the saved selection.
     */
    public final class AppLoader implements Runnable {
        public final boolean ignoreSaved;

        public AppLoader(boolean ignoreSaved) {
            this.ignoreSaved = ignoreSaved;
        }

        @Override
        public final void run() {
            PackageManager packageManager = null;
            try {
                packageManager = AppSelectorActivity.this.packageManager;
            } catch (Exception e) {
            }
            // Null here means onCreate has not assigned the field; the loader then aborts with an
            // NPE before any item is built.
            if (packageManager == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The uid of one named package is used below to leave out every app that shares it; if
            // that package is not found, the uid stays 0.
            int vpnuid = 0;
            try {
                vpnuid = packageManager.getApplicationInfo(StringDecoder.xorDecode("", ""), PackageManager.GET_META_DATA).uid;
            } catch (PackageManager.NameNotFoundException e2) {
                e2.printStackTrace();
            }
            // Any exception from here on is swallowed, so ShowListRunnable is then never posted,
            // the progress bar stays visible and adapter stays null.
            try {


                SharedPreferences vPrefs = PreferenceManager.getDefaultSharedPreferences(AppSelectorActivity.this);
                // The previously saved selection; an empty set is used when nothing was stored, so
                // every app then starts unticked.
                Set<String> selectedApps = vPrefs.getStringSet(StringDecoder.xorDecode("", ""), EmptySet.INSTANCE);

                // Flags 0 asks only for basic info; each app is then filtered, labelled, given an
                // icon and appended.
                List<ApplicationInfo> packages = AppSelectorActivity.this.getPackageManager().getInstalledApplications(0);
                for (ApplicationInfo app : packages) {
                    PackageManager packageManager2 = AppSelectorActivity.this.packageManager;
                    if (packageManager2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // skip apps without the permission, this app and the excluded package
                    if (packageManager2.checkPermission(StringDecoder.xorDecode("", ""), app.packageName) != PackageManager.PERMISSION_GRANTED || app.uid == vpnuid || Intrinsics.areEqual(app.packageName, StringDecoder.xorDecode("", ""))) {
                        continue;
                    }
                    AppItem item = new AppItem();
                    String packageName = app.packageName;
                    Intrinsics.checkExpressionValueIsNotNull(packageName, StringDecoder.xorDecode("", ""));
                    PackageManager packageManager3 = AppSelectorActivity.this.packageManager;
                    if (packageManager3 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ApplicationInfo applicationInfo;
                    // A second lookup by package name; if it fails, the label falls back to a
                    // fixed string instead of aborting the loop.
                    try {
                        applicationInfo = packageManager3.getApplicationInfo(packageName, 0);
                    } catch (PackageManager.NameNotFoundException e3) {
                        e3.printStackTrace();
                        applicationInfo = null;
                    }
                    String label;
                    if (applicationInfo != null) {
                        PackageManager packageManager4 = AppSelectorActivity.this.packageManager;
                        if (packageManager4 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        label = packageManager4.getApplicationLabel(applicationInfo).toString();
                    } else {
                        label = StringDecoder.xorDecode("", "");
                    }
                    item.label = label;
                    String str = app.packageName;
                    item.packageName = str;
                    Intrinsics.checkExpressionValueIsNotNull(str, StringDecoder.xorDecode("", ""));
                    Drawable icon;
                    // A missing icon falls back to the launcher background drawable, so every item
                    // gets an icon.
                    try {
                        PackageManager packageManager5 = AppSelectorActivity.this.packageManager;
                        if (packageManager5 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        icon = packageManager5.getApplicationIcon(str);
                        Intrinsics.checkExpressionValueIsNotNull(icon, StringDecoder.xorDecode("", ""));
                    } catch (PackageManager.NameNotFoundException e4) {
                        icon = ContextCompat.getDrawable(AppSelectorActivity.this, R.drawable.ic_launcher_background);
                        if (icon == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    }
                    item.icon = icon;

                    // With ignoreSaved set, selected keeps its default of false.
                    if (!this.ignoreSaved)
                        item.selected = selectedApps.contains(item.packageName);

                    // Items are appended from this background thread; the list reaches the UI only
                    // after this loop and the sort have finished.
                    AppSelectorActivity.this.appItems.add(item);
                }
                List<AppItem> list = AppSelectorActivity.this.appItems;

                Comparator<String> comparator = String.CASE_INSENSITIVE_ORDER;
                Intrinsics.checkNotNullExpressionValue(comparator, "CASE_INSENSITIVE_ORDER");

                LabelComparator<AppItem> comparator2 = new LabelComparator<>(comparator);
                Intrinsics.checkNotNullParameter(list, "<this>");
                // Sorting is skipped for zero or one item. Example: labels "browser", "Apple",
                // "calendar" end up as Apple, browser, calendar, because the order ignores case.
                if (list.size() > 1) {
                    Collections.sort(list, comparator2);
                }
                // The adapter and views must be touched on the UI thread, so that work is posted
                // rather than done here.
                AppSelectorActivity.this.runOnUiThread(new ShowListRunnable());
            } catch (Exception e) {
            }
        }

        /**
         * Orders AppItems by label, ignoring case, always with String.CASE_INSENSITIVE_ORDER; a
         * null label on either side throws an NPE.
         */
        public final class LabelComparator<T> implements Comparator<T> {

            public LabelComparator(Comparator comparator) {
            }

            @Override
            public final int compare(T t1, T t2) {
                Comparator<String> comparator = String.CASE_INSENSITIVE_ORDER;
                String string = ((AppItem) t1).label;
                if (string == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String string2 = ((AppItem) t2).label;
                if (string2 != null) {
                    return comparator.compare(string, string2);
                }
                Intrinsics.throwNpe();
                throw null;
            }
        }

        /**
         * Runs on the UI thread once loading is done; it wires up the list only when no adapter
         * exists yet, so a second post does nothing.
         */
        public final class ShowListRunnable implements Runnable {
            public ShowListRunnable() {
            }

            @Override
            public final void run() {
                AppSelectorActivity app = AppSelectorActivity.this;
                if (app.adapter == null) {
                    RecyclerView recycleView = (RecyclerView) app.findCachedView(R.id.recycle_view);
                    Intrinsics.checkExpressionValueIsNotNull(recycleView, StringDecoder.xorDecode("", ""));
                    recycleView.setVisibility(View.VISIBLE);
                    RecyclerView recycleView2 = (RecyclerView) AppSelectorActivity.this.findCachedView(R.id.recycle_view);
                    Intrinsics.checkExpressionValueIsNotNull(recycleView2, StringDecoder.xorDecode("", ""));
                    AppSelectorActivity activity = AppSelectorActivity.this;
                    // Orientation 1 is vertical, and items are not laid out in reverse.
                    recycleView2.setLayoutManager(new LinearLayoutManager(1, false));
                    AppSelectorActivity activity2 = AppSelectorActivity.this;
                    Context applicationContext = activity2.getApplicationContext();
                    Intrinsics.checkExpressionValueIsNotNull(applicationContext, StringDecoder.xorDecode("", ""));
                    AppSelectorActivity activity3 = AppSelectorActivity.this;
                    // The adapter uses appItems itself as its visible list and keeps a separate
                    // copy for filtering.
                    activity2.adapter = new AppListAdapter(applicationContext, activity3.appItems);
                    RecyclerView recycleView3 = (RecyclerView) AppSelectorActivity.this.findCachedView(R.id.recycle_view);
                    Intrinsics.checkExpressionValueIsNotNull(recycleView3, StringDecoder.xorDecode("", ""));
                    recycleView3.setAdapter(AppSelectorActivity.this.adapter);
                    ProgressBar loadProgress = (ProgressBar) AppSelectorActivity.this.findCachedView(R.id.load_progress);
                    Intrinsics.checkExpressionValueIsNotNull(loadProgress, StringDecoder.xorDecode("", ""));
                    // The progress bar is hidden only after the adapter is attached, which marks
                    // loading as complete for the user.
                    loadProgress.setVisibility(View.GONE);
                }

            }
        }

    }

    /**
     * Shows visibleItems and keeps allItems as the full copy that filter rebuilds from.
     */
    public final class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppViewHolder> {
        public final Context context;
        /**
         * Snapshot taken in the constructor; later changes to visibleItems do not affect it.
         */
        public final ArrayList<AppItem> allItems;
        /**
         * The same list object passed to the constructor, that is the activity's appItems; filter
         * clears and refills it in place.
         */
        public final ArrayList<AppItem> visibleItems;

        /**
         * Rebuilds visibleItems from allItems. An empty query restores everything; otherwise only
         * items whose lowercased label contains the lowercased query stay. Example: query "MA"
         * keeps "Google Maps" and "Gmail" but drops "Chrome". A null label throws an NPE.
         */
        public final void filter(String query) {
            StringDecoder.xorDecode("", "");
            visibleItems.clear();
            if (query.length() == 0) {
                visibleItems.addAll(allItems);
            }
            else {
                String lowerCase = query.toLowerCase();
                Intrinsics.checkExpressionValueIsNotNull(lowerCase, StringDecoder.xorDecode("", ""));
                for (AppItem item : allItems) {
                    String string = item.label;
                    if (string == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String lowerCase2 = string.toLowerCase();
                    Intrinsics.checkExpressionValueIsNotNull(lowerCase2, StringDecoder.xorDecode("", ""));

                    if (!StringsKt.contains(lowerCase2, lowerCase, false)) {
                        String string2 = item.label;
                        if (string2 != null) {
                            String lowerCase3 = string2.toLowerCase();
                            Intrinsics.checkExpressionValueIsNotNull(lowerCase3, StringDecoder.xorDecode("", ""));
                            if (!StringsKt.contains(lowerCase3, lowerCase, false)) {
                                continue;
                            }
                        }
                        else {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                    }
                    visibleItems.add(item);
                }
            }
            // Tells all registered observers that the whole data set changed, so every visible row
            // is rebound.
            mObservable.notifyChanged();
        }

        @Override
        public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, StringDecoder.xorDecode("", ""));

            View inflate = LayoutInflater.from(context).inflate(R.layout.app_selector_item, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(inflate, StringDecoder.xorDecode("", ""));
            return new AppViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(AppViewHolder holder, int i) {
            Intrinsics.checkNotNullParameter(holder, StringDecoder.xorDecode("", ""));
            holder.nameView.setText(visibleItems.get(i).label);
            holder.packageView.setText(visibleItems.get(i).packageName);
            holder.iconView.setImageDrawable(visibleItems.get(i).icon);

            AppViewHolder holder2 = (AppViewHolder) holder;
            // The old listener is detached first; otherwise setChecked on a reused row would fire
            // the listener of its previous position and overwrite that item's selection.
            holder2.selectBox.setOnCheckedChangeListener(null);
            holder2.selectBox.setChecked(visibleItems.get(i).selected);
            // The new listener captures the position at bind time and later writes to visibleItems
            // at that index.
            holder2.selectBox.setOnCheckedChangeListener(new CheckChangeListener(i));
            // A click anywhere on the row toggles the checkbox, which in turn fires the
            // checked-change listener.
            holder2.rowView.setOnClickListener(new ItemClickListener(holder2));
        }

        @Override
        public int getItemCount() {
            return visibleItems.size();
        }

        /**
         * context is used only to inflate rows; allItems is filled from the list passed in, which
         * itself becomes visibleItems.
         */
        public AppListAdapter(Context context, ArrayList<AppItem> appItems) {
            StringDecoder.xorDecode("", "");
            Intrinsics.checkNotNullParameter(appItems, StringDecoder.xorDecode("", ""));
            this.context = context;
            this.visibleItems = appItems;
            allItems = new ArrayList<>();
            allItems.addAll(appItems);
        }

        /**
         * Copies the checkbox state into the AppItem at the stored position of visibleItems.
         */
        public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
            public final int position;

            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                visibleItems.get(position).selected = z;
            }

            public CheckChangeListener(int i) {
                this.position = i;
            }
        }

        /**
         * Lets the whole row act as the checkbox by toggling it on click.
         */
        public final class ItemClickListener implements View.OnClickListener {
            public final AppViewHolder holder;

            @Override
            public final void onClick(View view) {
                this.holder.selectBox.toggle();
            }

            public ItemClickListener(AppViewHolder appViewHolder) {
                this.holder = appViewHolder;
            }
        }

        /**
         * Looks up the row's five child views once; if any id is missing from the layout, it
         * throws TypeCastException instead of keeping a null.
         */
        public final class AppViewHolder extends RecyclerView.ViewHolder {
            public TextView nameView;
            public TextView packageView;
            public ImageView iconView;
            public CheckBox selectBox;
            public RelativeLayout rowView;

            public AppViewHolder(View view) {
                super(view);
                StringDecoder.xorDecode("", "");
                View view2 = view.findViewById(R.id.apk_name);
                if (view2 == null) {
                    throw new TypeCastException(StringDecoder.xorDecode("", ""));
                }
                nameView = (TextView) view2;
                View view3 = view.findViewById(R.id.apk_package_name);
                if (view3 == null) {
                    throw new TypeCastException(StringDecoder.xorDecode("", ""));
                }
                packageView = (TextView) view3;
                View view4 = view.findViewById(R.id.package_image);
                if (view4 == null) {
                    throw new TypeCastException(StringDecoder.xorDecode("", ""));
                }
                iconView = (ImageView) view4;
                View view5 = view.findViewById(R.id.app_select);
                if (view5 == null) {
                    throw new TypeCastException(StringDecoder.xorDecode("", ""));
                }
                selectBox = (CheckBox) view5;
                View view6 = view.findViewById(R.id.item);
                if (view6 == null) {
                    throw new TypeCastException(StringDecoder.xorDecode("", ""));
                }

                rowView = (RelativeLayout) view6;
            }
        }
    }

    /**
     * Returns a view by id, looking it up through the appcompat delegate on the first request and
     * serving later requests from the map. A null result is stored too, so such an id is searched
     * again on every call.
     */
    public View findCachedView(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(i);
        if (view == null) {
            view = getDelegate().findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onBackPressed() {
        // Nothing is saved while the list is still loading or when it is empty, and the result
        // code is then left unset.
        if (adapter != null && appItems.size() != 0) {

            // once the list shows, save the package names of the selected apps
            ArrayList<AppItem> result = new ArrayList<>();
            for (AppItem appItem : appItems) {
                if (appItem.selected)
                    result.add(appItem);
            }
            // For a collection this returns its size; 10 is used only for an iterable that is not
            // a collection.
            int size = CollectionsKt.collectionSizeOrDefault(result, 10);
            ArrayList<String> apps = new ArrayList<>(size);
            for (AppItem appItem : result) {
                apps.add(appItem.packageName);
            }
            // Converting to a set drops any duplicate package names.
            Set<String> appselected = CollectionsKt.toSet(apps);
            SharedPreferences vPrefs = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor prefedit = vPrefs.edit();
            prefedit.putStringSet(StringDecoder.xorDecode("", ""), appselected);
            // commit writes synchronously, so the selection is stored before the activity closes.
            prefedit.commit();

            // RESULT_OK tells the calling activity that a selection was saved.
            setResult(RESULT_OK);
        }
        // Back handling goes ahead in every case, whether or not anything was saved.
        mOnBackPressedDispatcher.onBackPressed();

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_app_selector);
        setSupportActionBar((Toolbar) findCachedView(R.id.toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowHomeEnabled(true);
        }
        // The presence of this extra, whatever its value, makes the loader ignore the saved
        // selection.
        boolean hasExtra = getIntent().hasExtra(StringDecoder.xorDecode("", ""));
        // With no adapter yet, the list must be loaded; packageManager is set before the thread
        // starts because AppLoader reads it straight away.
        if (this.adapter == null) {
            this.packageManager = getPackageManager();
            Thread thread = new Thread(new AppLoader(hasExtra));
            this.loaderThread = thread;
            thread.start();
            return;
        }
        // With an adapter already present, the list is shown directly without reloading.
        RecyclerView recycleView = (RecyclerView) findCachedView(R.id.recycle_view);
        Intrinsics.checkExpressionValueIsNotNull(recycleView, StringDecoder.xorDecode("", ""));
        recycleView.setVisibility(View.VISIBLE);
        ProgressBar loadProgress = (ProgressBar) findCachedView(R.id.load_progress);
        Intrinsics.checkExpressionValueIsNotNull(loadProgress, StringDecoder.xorDecode("", ""));
        loadProgress.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A failure to inflate the menu is only logged, and the method still returns true so the
        // menu is shown.
        try {
            getMenuInflater().inflate(R.menu.app_selector, menu);
        } catch (Exception e) {
            Log.e(logTag, StringDecoder.xorDecode("", "") + e);
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            Thread thread = this.loaderThread;
            if (thread != null) {
                if (thread == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (!thread.isInterrupted()) {
                    Thread thread2 = this.loaderThread;
                    if (thread2 != null) {
                        thread2.interrupt();
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            }
        }
        catch (Exception e) {
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (menu == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        MenuItem findItem = menu.findItem(R.id.action_search);
        Intrinsics.checkExpressionValueIsNotNull(findItem, StringDecoder.xorDecode("", ""));

        View actionView = findItem.getActionView();
        if (actionView == null) {
            throw new TypeCastException(StringDecoder.xorDecode("", ""));
        }
        ((SearchView) actionView).setOnQueryTextListener(new SearchQueryListener());

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Forwards each text change to the adapter's filter; before loading ends the adapter is null
     * and the text is ignored. Both callbacks return false, so SearchView keeps its default
     * handling.
     */
    public final class SearchQueryListener implements SearchView.OnQueryTextListener {

        SearchQueryListener() {
        }

        @Override
        public boolean onQueryTextChange(String str) {
            AppListAdapter app = AppSelectorActivity.this.adapter;
            if (app != null) {
                app.filter(str);
                return false;
            }
            return false;
        }

        @Override
        public boolean onQueryTextSubmit(String str) {
            return false;
        }
    }

    /**
     * appItems starts empty, so AppLoader can append to it and onBackPressed can check its size
     * before loading has finished.
     */
    public AppSelectorActivity() {
        this.logTag = "AppSelectorActivity";
        this.appItems = new ArrayList<>();
    }

}
