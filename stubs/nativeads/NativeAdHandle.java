// Stand-in for the Mobile Ads SDK's native ad type as MainActivity names it (k3.j_2 extends it).
package nativeads;

public abstract class NativeAdHandle {
}
