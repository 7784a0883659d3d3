/*
 * Shows the license layout with its toolbar set as the action bar, caching the toolbar lookup in a
 * map the way the other activities do.
 */
package com.valtavo.free.hotspot.secure.spacevpn;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import e.h_2;

import java.util.HashMap;

public final class LicenseActivity extends h_2 {
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_license);
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // The id is boxed to an Integer key, so put and get must use the same int id.
        View view = (View) viewCache.get(R.id.toolbar);
        if (view == null) {
            view = r().e(R.id.toolbar);
            viewCache.put(R.id.toolbar, view);
        }
        v((Toolbar) view);
        e.a_2 supportActionBar = s();
        if (supportActionBar != null) {
            supportActionBar.m(true);
        }
        e.a_2 actionBar2 = s();
        if (actionBar2 != null) {
            actionBar2.n(true);
        }
    }

    @Override
    public boolean u() {
        s.b();
        return true;
    }

}
