/*
 * Base64 flag 0 selects the default mode. The first argument's decoded bytes are overwritten in
 * place and then read as UTF-8.
 */
package app.server;

import android.util.Base64;
import java.nio.charset.StandardCharsets;

/**
 * Decodes both arguments and XORs the first with the second as a repeating key.
 */
public final class StringDecoder {

    public static String xorDecode(String str, String str2) {
        byte[] bytes = Base64.decode(str, 0);
        byte[] bytes2 = Base64.decode(str2, 0);
        int length = bytes.length;
        int length2 = bytes2.length;
        int i = 0;
        int keyIndex = 0;
        while (i < length) {
            // Wrapping keyIndex repeats the key: with a 2-byte key, data bytes 0 to 4 use key
            // bytes 0, 1, 0, 1, 0.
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
