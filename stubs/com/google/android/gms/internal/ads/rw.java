// Stand-in for the Mobile Ads SDK's settings manager: one instance; a the settings service, c the request
// configuration, d the "initialization unavailable" status.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import ads.async.pq;

public class rw {
    public static final Object f = new Object();
    public static final rw INSTANCE = new rw();

    public wv a;
    public final Bundle c = new Bundle();
    public pq d;

    public static rw a() {
        return INSTANCE;
    }
}
