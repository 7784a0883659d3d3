// Stand-in for okhttp's ResponseBody: string() hands on to okhttp3.ResponseBody.string.
package p7;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class h0_2 {
    private final ResponseBody body;

    public h0_2(ResponseBody body) { this.body = body; }

    public String string() throws IOException { return body.string(); }
}
