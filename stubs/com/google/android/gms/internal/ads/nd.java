// Stand-in for the Ads SDK's cache lookup result: a the cache key, b the request payload, c the cached ad.
package com.google.android.gms.internal.ads;

public class nd {
    public final Object a, b, c;

    public nd(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
