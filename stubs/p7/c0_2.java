// Stand-in for okhttp's Request; its builder a_2 hands on to okhttp3.Request.Builder.
package p7;

import okhttp3.Request;

public final class c0_2 {
    public static final class a_2 extends Request.Builder {
        public void f(String url) { url(url); }

        public void d(String method, f0_2 body) { method(method, body.body); }

        public void c(String name, String value) { header(name, value); }

        public void b() { get(); }

        public Request a() { return build(); }
    }
}
