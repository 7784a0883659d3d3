// Stand-in for the Mobile Ads SDK's settings service: keeps what it is given; the stand-in's version is "0".
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class wv {
    public w2_2 adapters;
    public boolean initialized;
    public f4.b_2<?> initListener;

    public void B3(w2_2 adapters) throws RemoteException {
        this.adapters = adapters;
    }

    public void initialize() throws RemoteException {
        initialized = true;
    }

    public void T3(String appId, f4.b_2<?> listener) throws RemoteException {
        initListener = listener;
    }

    public String r5() throws RemoteException {
        return "0";
    }
}
