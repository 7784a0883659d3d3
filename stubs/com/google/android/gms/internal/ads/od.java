// Stand-in for the Ads SDK's load request: b its parameters.
package com.google.android.gms.internal.ads;

import ads.async.RequestParams;

public class od {
    public RequestParams b;
}
