// Stand-in for the Ads SDK's ad data store: b its settings.
package com.google.android.gms.internal.ads;

import ads.async.DataStore;

public class be implements DataStore {
    public ee b;
}
