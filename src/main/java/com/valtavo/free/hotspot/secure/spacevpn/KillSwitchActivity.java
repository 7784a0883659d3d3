/*
 * Shows one of three panels about the kill switch. Devices below Android O get the unavailable
 * panel, a CONNECTED OpenVPN service instance gets the available one, and otherwise the
 * not-connected panel shows. goToSettings opens a system screen through an intent whose action and
 * extra key are decoded at runtime, and only on Android O or later.
 */
package com.valtavo.free.hotspot.secure.spacevpn;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import app.server.StringDecoder;
import com.valtavo.free.hotspot.secure.spacevpn.openvpn.AndroidOpenvpnService;

import e.h_2;

import java.util.HashMap;

public final class KillSwitchActivity extends h_2 {
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_killswitch);
        v((Toolbar) findCachedView(R.id.toolbar));

        ScrollView v;
        // The branches are checked in order, so an older device shows the unavailable panel
        // whatever the VPN state is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            v = (ScrollView) findCachedView(R.id.kill_switch_unavailable);
        } else if (AndroidOpenvpnService.instance != null && AndroidOpenvpnService.instance.state == AndroidOpenvpnService.ConnectionState.CONNECTED) {
            v = (ScrollView) findCachedView(R.id.kill_switch_available);
        } else {
            v = (ScrollView) findCachedView(R.id.kill_switch_not_connected);
        }
        v.setVisibility(View.VISIBLE);

        e.a_2 supportActionBar = s();
        if (supportActionBar != null)
            supportActionBar.m(true);

        e.a_2 actionBar2 = s();
        if (actionBar2 != null)
            actionBar2.n(true);

    }

    @Override
    public boolean u() {
        s.b();
        return true;
    }

    /**
     * Caches views by id like the intro screen, and a null result is looked up again on the next
     * call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null)
            this.viewCache = new HashMap();
        HashMap cache = this.viewCache;
        View view = (View)cache.get(Integer.valueOf(i));
        if (view == null) {
            view = this.r().e(i);
            cache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final void goToSettings(View view) {
        // Does nothing below Android O, matching the unavailable panel shown there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)  {
            Intent intent = new Intent(StringDecoder.xorDecode("", ""));
            intent.putExtra(StringDecoder.xorDecode("", ""), true);
            startActivity(intent);
        }
    }
}
