// Stand-in for the Ads SDK's request component builder.
package ads.async;

public interface RequestComponentFactory extends RequestComponentSource {
    RequestComponentFactory newComponentBuilder(RequestParams params);

    RequestComponentFactory withSettings(com.google.android.gms.internal.ads.hd settings);

    Req build();
}
