// Stand-in for okhttp's OkHttpClient and its Builder (fields the code sets), handing on to okhttp3.OkHttpClient.
package p7;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class a0_2 {
    public final OkHttpClient client;

    public a0_2(a_2 b) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(b.r, TimeUnit.MILLISECONDS).readTimeout(b.s, TimeUnit.MILLISECONDS)
                .writeTimeout(b.t, TimeUnit.MILLISECONDS).retryOnConnectionFailure(b.f).followRedirects(b.h);
        if (b.k != null) builder.dns(b.k::a);
        client = builder.build();
    }

    // newCall
    public t7.e_2 b(Request request) {
        return new t7.e_2(client.newCall(request));
    }

    public static final class a_2 {
        // connect, read and write timeouts in milliseconds
        public int r = 10000, s = 10000, t = 10000;
        // retry on connection failure, follow redirects
        public boolean f = true, h = true;
        public r_2 k;
        // route state, dropped when the Dns changes
        public Object w;
    }
}
