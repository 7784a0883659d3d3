// Stand-in for the Ads SDK's source of cache key input.
package ads.async;

public interface KeyInputSource {
    Object get();
}
