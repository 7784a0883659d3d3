/*
 * Gets VPN consent from the system when the activity starts, returns the outcome to the caller as
 * this activity's result, then closes.
 */
package com.valtavo.free.hotspot.secure.spacevpn.openvpn;

import android.app.Activity;
import android.content.Intent;
import android.net.VpnService;

public final class GrantPermissionActivity extends Activity {
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Passes the consent dialog's result code through unchanged, while the request code and
        // data intent are ignored.
        setResult(i2);
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A null intent means the VPN permission has already been granted
        Intent prepare = VpnService.prepare(this);
        if (prepare == null) {
            onActivityResult(0, RESULT_OK, null);
        } else {
            startActivityForResult(prepare, 0);
        }
    }
}
