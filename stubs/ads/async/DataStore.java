// Stand-in for the Ads SDK's ad data store type.
package ads.async;

public interface DataStore {
}
