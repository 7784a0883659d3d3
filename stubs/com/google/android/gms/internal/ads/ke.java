// Stand-in for the Ads SDK's task future (a zf).
package com.google.android.gms.internal.ads;

public class ke<V> extends zf<V> {
}
