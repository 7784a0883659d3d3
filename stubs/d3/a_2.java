// Stand-in for Base64 decoding: hands on to android.util.Base64.decode.
package d3;

public final class a_2 {
    public static byte[] a(String text, int flags) { return android.util.Base64.decode(text, flags); }
}
