// Stand-in for an Ads SDK enum of three kinds that SwitchMaps maps.
package com.google.android.gms.internal.ads;

public enum cn {
    A, B, C
}
