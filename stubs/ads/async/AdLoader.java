// Stand-in for the Ads SDK's ad loader interface.
package ads.async;

public interface AdLoader {
    ListenableResult load(com.google.android.gms.internal.ads.od request, RequestComponentSource config);

    Object getResult();
}
