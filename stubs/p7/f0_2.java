// Stand-in for okhttp's RequestBody: create(type, text) hands on to okhttp3.RequestBody.create.
package p7;

import okhttp3.RequestBody;

public final class f0_2 {
    public final RequestBody body;

    private f0_2(RequestBody body) { this.body = body; }

    public static f0_2 create(y_2 type, String content) {
        return new f0_2(RequestBody.create(content, type == null ? null : type.type));
    }
}
