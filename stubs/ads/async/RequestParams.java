// Stand-in for the Ads SDK's request parameters type.
package ads.async;

public interface RequestParams {
}
