// Stand-in for the Ads SDK's task stage names.
package com.google.android.gms.internal.ads;

public enum me {
    GET_CACHE_KEY
}
