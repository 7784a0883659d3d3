// Stand-in for the Mobile Ads SDK's ad client (remote creators take it; the stand-in needs nothing from it).
package ads.async;

public final class xd0 {
}
