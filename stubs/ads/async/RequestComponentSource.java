// Stand-in for the Ads SDK's request component source type.
package ads.async;

public interface RequestComponentSource {
}
