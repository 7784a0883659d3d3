// Stand-in for the Ads SDK's loaded ad type.
package ads.async;

public interface Ad {
}
