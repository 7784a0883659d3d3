package app.server;

import java.nio.charset.StandardCharsets;

/**
 * Decodes both arguments and XORs the first with the second as a repeating key.
 */
public final class StringDecoder {

    public static String xorDecode(String str, String str2) {
        byte[] bytes = d3.a_2.a(str, 0);
        byte[] bytes2 = d3.a_2.a(str2, 0);
        int length = bytes.length;
        int length2 = bytes2.length;
        int i = 0;
        int keyIndex = 0;
        while (i < length) {
            if (keyIndex >= length2) {
                keyIndex = 0;
            }
            bytes[i] = (byte) (bytes[i] ^ bytes2[keyIndex]);
            i++;
            keyIndex++;
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
