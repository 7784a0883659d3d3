// Stand-in for the protobuf-lite message base: a the default instance (may be null).
package com.google.android.gms.internal.ads;

public abstract class br {
    public final Object a;

    protected br(Object a) {
        this.a = a;
    }
}
