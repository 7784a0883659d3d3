// Stand-in for the Mobile Ads SDK's "initialization unavailable" status of a settings manager.
package ads.async;

public final class pq {
    public final com.google.android.gms.internal.ads.rw a;

    public pq(com.google.android.gms.internal.ads.rw a) {
        this.a = a;
    }
}
