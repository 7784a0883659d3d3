// Stand-in for the Ads SDK's task chain factory.
package ads.async;

public interface TaskFactory {
    TaskChain create(com.google.android.gms.internal.ads.me stage, Object input);
}
