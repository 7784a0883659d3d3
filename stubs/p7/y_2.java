// Stand-in for okhttp's MediaType: b(text) hands on to okhttp3.MediaType.parse, null for an invalid type.
package p7;

import okhttp3.MediaType;

public final class y_2 {
    public final MediaType type;

    private y_2(MediaType type) { this.type = type; }

    public static y_2 b(String text) {
        MediaType type = MediaType.parse(text);
        return type == null ? null : new y_2(type);
    }
}
