// Stand-in for the Audience Network SDK's AdSize constants.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50, BANNER_HEIGHT_90, INTERSTITIAL, RECTANGLE_HEIGHT_250
}
