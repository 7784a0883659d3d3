// Stand-in for the Mobile Ads SDK's remote ad object: holds the texts an ad was served with; destroy drops them.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class kv {
    public String headline, body, callToAction, advertiser, store;
    public Double starRating;

    public String a() throws RemoteException {
        return headline;
    }

    public String e() throws RemoteException {
        return body;
    }

    public String f() throws RemoteException {
        return callToAction;
    }

    public void destroy() throws RemoteException {
        headline = body = callToAction = advertiser = store = null;
        starRating = null;
    }
}
