// Stand-in for okhttp's Response: code p, body s, headers r (d = get), e() = isSuccessful, close.
package p7;

import okhttp3.Headers;
import okhttp3.Response;

public final class g0_2 {
    public final int p;
    public final h0_2 s;
    public final HeaderList r;
    private final Response response;

    public g0_2(Response response) {
        this.response = response;
        p = response.code();
        s = response.body() == null ? null : new h0_2(response.body());
        r = new HeaderList(response.headers());
    }

    public boolean e() { return response.isSuccessful(); }

    public void close() { response.close(); }

    public static final class HeaderList {
        private final Headers headers;

        HeaderList(Headers headers) { this.headers = headers; }

        public String d(String name) { return headers.get(name); }
    }
}
