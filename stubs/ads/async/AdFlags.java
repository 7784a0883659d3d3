// Stand-in for the Ads SDK's flags that the cache fetch reads (off by default).
package ads.async;

public final class AdFlags {
    public static final cf0<Boolean> cacheKeysEnabled = new cf0<>(false);
}
