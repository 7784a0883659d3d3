// Stand-in for the Mobile Ads SDK's native ad loader builder: keeps the listeners; M4 builds the loader (i3.b_2 loads).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import ads.async.e1_2;
import ads.async.kd0;

public class dv {
    public e1_2 nativeListener;
    public kd0 adListener;

    public void a4(e1_2 listener) throws RemoteException {
        nativeListener = listener;
    }

    public void n2(kd0 listener) throws RemoteException {
        adListener = listener;
    }

    public dv M4() throws RemoteException {
        return this;
    }
}
