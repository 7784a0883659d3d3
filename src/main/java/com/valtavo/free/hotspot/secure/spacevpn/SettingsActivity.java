/*
 * A preference screen built on PreferenceActivity that routes its content-view, menu, title and
 * lifecycle calls through a lazily created j_2 delegate, which lets it use a Toolbar as its action
 * bar. onCreate inflates the settings XML and attaches a listener that records recent click times
 * to one preference. On API 21 and up it also attaches a change listener to a list preference;
 * below that, the list is disabled. Choosing any list value except one specific value launches
 * AppSelectorActivity for a result, and a successful result refreshes the list's summary and shows
 * a Snackbar. The listPreference field is set in onCreate and read by the summary and listener
 * code, which throw if it is still unset.
 */
package com.valtavo.free.hotspot.secure.spacevpn;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArraySet;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import e.j_2;
import e.k_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.TypeCastException;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import app.server.StringDecoder;

public final class SettingsActivity
  extends PreferenceActivity
{
  /**
   * Click times in milliseconds, newest at index 0, appended by ClickTimestampListener.
   */
  public final List<Long> clickTimes = new ArrayList();
  /**
   * Created on the first getDelegate call; every content-view, menu, title and lifecycle override
   * below goes through it.
   */
  public j_2 delegate;
  /**
   * Assigned in onCreate from the second preference lookup; readers throw an
   * uninitialized-property exception while it is still null.
   */
  public ListPreference listPreference;
  /**
   * Created on first use by findCachedView; maps a view id to the view found for it.
   */
  public HashMap viewCache;
  
  public SettingsActivity() {}
  
  /**
   * Builds a k_2 once, passing this activity as both its first and last argument, and caches it;
   * the null check afterwards throws an NPE only if the field is still null.
   */
  public final j_2 getDelegate()
  {
    if (delegate == null) {
      ArraySet<WeakReference<j_2>> activeDelegates = j_2.m;
      delegate = new k_2(this, null, null, this);
    }
    j_2 localDelegate = delegate;
    if (localDelegate != null) {
      return localDelegate;
    }
    Intrinsics.throwNpe();
    throw null;
  }
  
  @Override
  public void addContentView(View paramView, ViewGroup.LayoutParams paramLayoutParams)
  {
    // Both arguments are checked for null before anything is forwarded to the delegate's c.
    Intrinsics.checkParameterIsNotNull(paramView, StringDecoder.xorDecode("", ""));
    Intrinsics.checkParameterIsNotNull(paramLayoutParams, StringDecoder.xorDecode("", ""));
    getDelegate().c(paramView, paramLayoutParams);
  }
  
  /**
   * Checks viewCache first and calls findViewById only on a miss, storing the result. A null
   * lookup is stored too, but get returns null for it again, so later calls for that id repeat
   * findViewById.
   */
  public View findCachedView(int paramInt)
  {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View localView2 = (View)viewCache.get(Integer.valueOf(paramInt));
    View localView1 = localView2;
    if (localView2 == null)
    {
      localView1 = findViewById(paramInt);
      viewCache.put(Integer.valueOf(paramInt), localView1);
    }
    return localView1;
  }
  
  @Override
  public MenuInflater getMenuInflater()
  {
    // The inflater comes from the delegate's g rather than the platform, and a null result fails
    // the check.
    MenuInflater localMenuInflater = getDelegate().g();
    Intrinsics.checkExpressionValueIsNotNull(localMenuInflater, StringDecoder.xorDecode("", ""));
    return localMenuInflater;
  }
  
  @Override
  public void invalidateOptionsMenu()
  {
    getDelegate().j();
  }
  
  @Override
  public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    // -1 is Activity.RESULT_OK, so a cancelled or failed selector leaves the summary and screen
    // unchanged; the request code is not examined.
    if (paramInt2 == -1)
    {
      // Mask 1 makes the helper read the list's current value, so the summary reflects what is
      // stored after returning from the selector.
      setSummaryForValue$default(this, null, 1);
      // The Snackbar is anchored on settings_layout, found through the view cache; duration 0 is
      // Snackbar.LENGTH_LONG.
      Snackbar localSnackbar = Snackbar.make((LinearLayout)findCachedView(R.id.settings_layout), StringDecoder.xorDecode("", ""), 0);
      StringDecoder.xorDecode("", "");
      localSnackbar.show();
    }
  }
  
  @Override
  public void onConfigurationChanged(Configuration paramConfiguration)
  {
    Intrinsics.checkParameterIsNotNull(paramConfiguration, StringDecoder.xorDecode("", ""));
    super.onConfigurationChanged(paramConfiguration);
    getDelegate().k(paramConfiguration);
  }
  
  @Override
  public void onCreate(Bundle paramBundle)
  {
    // Both delegate calls run before super.onCreate and before setContentView, which is itself
    // routed to the delegate.
    getDelegate().i();
    getDelegate().l(paramBundle);
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_settings);
    Toolbar localToolbar = (Toolbar)findCachedView(R.id.toolbar);
    Intrinsics.checkExpressionValueIsNotNull(localToolbar, StringDecoder.xorDecode("", ""));
    StringDecoder.xorDecode("", "");
    // The toolbar goes to the delegate's x first, so the action bar read back from h can then
    // receive m(true) and n(true); each call is skipped if h returns null.
    getDelegate().x(localToolbar);
    e.a_2 actionBar = getDelegate().h();
    if (actionBar != null) {
      actionBar.m(true);
    }
    actionBar = getDelegate().h();
    if (actionBar != null) {
      actionBar.n(true);
    }
    // Both preference lookups below need their keys to exist in this XML resource.
    addPreferencesFromResource(R.xml.settings);
    FirebaseAnalytics.getInstance(this);
    Preference localPreference = findPreference(StringDecoder.xorDecode("", ""));
    // If the first lookup is null, a TypeCastException is thrown at the end; a null second lookup
    // throws one as well.
    if (localPreference != null)
    {
      localPreference.setOnPreferenceClickListener((Preference.OnPreferenceClickListener)new ClickTimestampListener());
      localPreference = findPreference(StringDecoder.xorDecode("", ""));
      if (localPreference != null)
      {
        // The second preference must be a ListPreference, or the cast throws ClassCastException.
        ListPreference localListPreference = (ListPreference)localPreference;
        listPreference = localListPreference;
        // Below API 21 the list is disabled and gets no change listener, which matches the
        // fallback branch in setSummaryForValue.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          localListPreference.setOnPreferenceChangeListener((Preference.OnPreferenceChangeListener)new ValueChangeListener());
        } else {
          localListPreference.setEnabled(false);
        }
        // Sets the initial summary from the value already stored.
        setSummaryForValue$default(this, null, 1);
        return;
      }
      throw new TypeCastException(StringDecoder.xorDecode("", ""));
    }
    throw new TypeCastException(StringDecoder.xorDecode("", ""));
  }
  
  @Override
  public void onDestroy()
  {
    super.onDestroy();
    // The delegate's m runs after super.onDestroy, the reverse of the order used in onCreate.
    getDelegate().m();
  }
  
  @Override
  public boolean onOptionsItemSelected(MenuItem paramMenuItem)
  {
    // The toolbar's up button arrives as android.R.id.home and is treated as back; every other
    // item, and a null item, goes to super.
    if (paramMenuItem != null)
    {
      if (paramMenuItem.getItemId() == android.R.id.home)
      {
        onBackPressed();
        return true;
      }
      return super.onOptionsItemSelected(paramMenuItem);
    }
    return super.onOptionsItemSelected(paramMenuItem);
  }
  
  @Override
  public void onPostCreate(Bundle paramBundle)
  {
    super.onPostCreate(paramBundle);
    getDelegate().n(paramBundle);
  }
  
  @Override
  public void onPostResume()
  {
    super.onPostResume();
    getDelegate().o();
  }
  
  @Override
  public void onStop()
  {
    super.onStop();
    getDelegate().r();
  }
  
  @Override
  public void onTitleChanged(CharSequence paramCharSequence, int paramInt)
  {
    Intrinsics.checkParameterIsNotNull(paramCharSequence, StringDecoder.xorDecode("", ""));
    super.onTitleChanged(paramCharSequence, paramInt);
    getDelegate().z(paramCharSequence);
  }
  
  @Override
  public void setContentView(int paramInt)
  {
    getDelegate().u(paramInt);
  }
  
  @Override
  public void setContentView(View paramView)
  {
    Intrinsics.checkParameterIsNotNull(paramView, StringDecoder.xorDecode("", ""));
    getDelegate().v(paramView);
  }
  
  @Override
  public void setContentView(View paramView, ViewGroup.LayoutParams paramLayoutParams)
  {
    Intrinsics.checkParameterIsNotNull(paramView, StringDecoder.xorDecode("", ""));
    Intrinsics.checkParameterIsNotNull(paramLayoutParams, StringDecoder.xorDecode("", ""));
    getDelegate().w(paramView, paramLayoutParams);
  }
  
  // When bit 0 of the mask is set, the summary is built from the list's current value.
  public static void setSummaryForValue$default(SettingsActivity paramSettingsActivity, String paramString, int paramInt)
  {
    // Without bit 0, str stays null and setSummaryForValue's null check throws, so both callers
    // pass 1. The String argument is never read.
    String str = null;
    if ((paramInt & 1) != 0)
    {
      ListPreference localListPreference = paramSettingsActivity.listPreference;
      if (localListPreference == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.xorDecode("", ""));
        throw null;
      }
      str = localListPreference.getValue();
      // A list with no stored value fails this check and throws.
      Intrinsics.checkExpressionValueIsNotNull(str, StringDecoder.xorDecode("", ""));
    }
    paramSettingsActivity.setSummaryForValue(str);
  }
  
  /**
   * On API 21 and up, counts the entries of a string set in the default SharedPreferences, using
   * an empty set if it is absent. Two specific values get a summary that puts this count between
   * two fixed strings, and any other value gets a fixed summary. For example, a stored set of
   * three entries and a matching value give prefix + "3" + suffix. Below API 21 the fixed summary
   * is always used.
   */
  public final void setSummaryForValue(String paramString)
  {
    Intrinsics.checkParameterIsNotNull(paramString, StringDecoder.xorDecode("", ""));
    String str;
    ListPreference localListPreference;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
    {
      int i = PreferenceManager.getDefaultSharedPreferences(this).getStringSet(StringDecoder.xorDecode("", ""), EmptySet.INSTANCE).size();
      // The hashCode comparison only selects a case; equals must still match, so a different
      // string with a colliding hash falls through to the fixed summary.
      int j = paramString.hashCode();
      if (j != -1321148966)
      {
        if (j == 1942574248)
        {
          if (paramString.equals(StringDecoder.xorDecode("", "")))
          {
            localListPreference = listPreference;
            if (localListPreference != null)
            {
              localListPreference.setSummary(StringDecoder.xorDecode("", "") + i + StringDecoder.xorDecode("", ""));
              return;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.xorDecode("", ""));
            throw null;
          }
        }
      }
      else if (paramString.equals(StringDecoder.xorDecode("", "")))
      {
        localListPreference = listPreference;
        if (localListPreference != null)
        {
          localListPreference.setSummary(StringDecoder.xorDecode("", "") + i + StringDecoder.xorDecode("", ""));
          return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.xorDecode("", ""));
        throw null;
      }
      // Reached by any value that matched neither case, including a hash match whose equals check
      // failed.
      localListPreference = listPreference;
      if (localListPreference != null)
      {
        str = StringDecoder.xorDecode("", "");
        localListPreference.setSummary(str);
      }
      else
      {
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.xorDecode("", ""));
        throw null;
      }
    }
    else
    {
      // Below API 21 the value is ignored and only the fixed summary is set.
      localListPreference = listPreference;
      if (localListPreference != null)
      {
        str = StringDecoder.xorDecode("", "");
        localListPreference.setSummary(str);
      }
      else
      {
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.xorDecode("", ""));
        throw null;
      }
    }
  }
  
  public final class ClickTimestampListener
    implements Preference.OnPreferenceClickListener
  {
    public ClickTimestampListener() {}
    
    @Override
    public final boolean onPreferenceClick(Preference paramPreference)
    {
      // Keeps only the five most recent click times, newest first.
      clickTimes.add(0, Long.valueOf(System.currentTimeMillis()));
      // Each click adds exactly one entry, so removing one element, the oldest, at the end is
      // enough to hold the size at five.
      if (clickTimes.size() > 5)
      {
        List<Long> localList = clickTimes;
        localList.remove(localList.size() - 1);
      }
      // Returning true reports the click as handled.
      return true;
    }
  }
  
  /**
   * This runs before the new value is saved, so getValue still returns the previous value and can
   * be compared with the incoming one.
   */
  public final class ValueChangeListener
    implements Preference.OnPreferenceChangeListener
  {
    public ValueChangeListener() {}
    
    @Override
    public final boolean onPreferenceChange(Preference paramPreference, Object paramObject)
    {
      ListPreference localListPreference = listPreference;
      if (localListPreference != null)
      {
        String str = localListPreference.getValue();
        // Every new value except one particular value opens AppSelectorActivity with request code
        // 0, and its result comes back to onActivityResult.
        if (!Intrinsics.areEqual(paramObject, StringDecoder.xorDecode("", "")))
        {
          Intent localIntent = new Intent(SettingsActivity.this, AppSelectorActivity.class);
          // The boolean extra is added only when the selection actually changed; choosing the
          // current value again opens the selector without it.
          if (!Intrinsics.areEqual(str, paramObject)) {
            localIntent.putExtra(StringDecoder.xorDecode("", ""), true);
          }
          SettingsActivity.this.startActivityForResult(localIntent, 0);
        }
        // The summary is updated at once from the incoming value; returning true lets the
        // preference save it. A null new value throws TypeCastException.
        if (paramObject != null)
        {
          setSummaryForValue((String)paramObject);
          return true;
        }
        throw new TypeCastException(StringDecoder.xorDecode("", ""));
      }
      // Reached only if onCreate never assigned listPreference.
      Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.xorDecode("", ""));
      throw null;
    }
  }
}
