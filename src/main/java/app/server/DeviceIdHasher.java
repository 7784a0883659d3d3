/*
 * Derives a short identifier for the device and caches it in static fields for the life of the
 * process. getDeviceId joins a Settings.Secure value and a trimmed, filtered Build.MODEL, using
 * decoded prefix and separator strings. computeHash XORs that text's bytes with xorKey,
 * hex-encodes the result, digests the hex followed by salt, and keeps the first 18 hex characters.
 * Neither cache is cleared here, so later changes to the setting or the model do not appear until
 * the process restarts.
 */
package app.server;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceIdHasher {
    public static String cachedDeviceInfo;
    public static String cachedHash;
    public static final DeviceIdHasher INSTANCE = null;
    public static final int[] xorKey = new int[0];
    /**
     * Holds fixed extra bytes that are fed to the digest after the device data; it is set once in
     * the static initializer.
     */
    public static final byte[] salt;

    static {
        Charset forName = Charset.forName(StringDecoder.xorDecode("", ""));
        Intrinsics.checkExpressionValueIsNotNull(forName, StringDecoder.xorDecode("", ""));
        byte[] bytes = StringDecoder.xorDecode("", "").getBytes(forName);
        Intrinsics.checkExpressionValueIsNotNull(bytes, StringDecoder.xorDecode("", ""));
        salt = bytes;
    }

    public static final String getDeviceId(Context context) {
        StringDecoder.xorDecode("", "");

        String str = cachedDeviceInfo;

        if (str != null) {
            return str;
        } else {
            String androidId = Settings.Secure.getString(context.getContentResolver(), StringDecoder.xorDecode("", ""));
            String model = Build.MODEL;
            String prefix = StringDecoder.xorDecode("", "");
            String separator = StringDecoder.xorDecode("", "");
            Intrinsics.checkExpressionValueIsNotNull(model, StringDecoder.xorDecode("", ""));
            // Math.min keeps short models whole. A 7-character model stays as it is, while a
            // 20-character one keeps its first 14 characters, and only then are pattern matches
            // removed.
            String shortModel = model.substring(0, Math.min(model.length(), 14));
            Intrinsics.checkExpressionValueIsNotNull(shortModel, StringDecoder.xorDecode("", ""));
            Pattern pattern = Pattern.compile(StringDecoder.xorDecode("", ""));
            Intrinsics.checkNotNullExpressionValue(pattern, "");
            String cleanModel = pattern.matcher(shortModel).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(cleanModel, "");

            // If the Settings lookup returns null, string concatenation inserts the text null.
            str = prefix + androidId + separator + cleanModel;

            cachedDeviceInfo = str;
            return str;
        }
    }

    public static final String toHex(byte[] bArr) {
        // The capacity is only a starting size; the builder grows as bytes are appended.
        StringBuilder sb = new StringBuilder(bArr.length / 2);
        // Each byte is formatted on its own and appended in array order.
        for (byte value : bArr) {
            Object[] objArr = {Byte.valueOf(value)};
            String format = String.format(StringDecoder.xorDecode("", ""), Arrays.copyOf(objArr, objArr.length));
            Intrinsics.checkExpressionValueIsNotNull(format, StringDecoder.xorDecode("", ""));
            sb.append(format);
        }
        String sb2 = sb.toString();
        Intrinsics.checkExpressionValueIsNotNull(sb2, StringDecoder.xorDecode("", ""));
        return sb2;
    }

    public static final String computeHash(Context context) {
        StringDecoder.xorDecode("", "");

        String cached = cachedHash;
        if (cached != null) return cached;

        // Reuses the cached text if there is one, otherwise builds it through getDeviceId.
        String str = cachedDeviceInfo;
        if (str == null) {
            str = getDeviceId(context);
        }

        Charset forName = Charset.forName(StringDecoder.xorDecode("", ""));
        Intrinsics.checkExpressionValueIsNotNull(forName, StringDecoder.xorDecode("", ""));

        byte[] bytes = str.getBytes(forName);
        Intrinsics.checkExpressionValueIsNotNull(bytes, StringDecoder.xorDecode("", ""));
        // Byte i is XORed with key entry i modulo the key length, so the key repeats over longer
        // input. Only the low 8 bits of each int entry matter after the byte cast.
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (bytes[i] ^ xorKey[i % xorKey.length]);
        }

        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance(StringDecoder.xorDecode("", ""));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        String hex = toHex(bytes);
        Charset forName2 = Charset.forName(StringDecoder.xorDecode("", ""));
        Intrinsics.checkExpressionValueIsNotNull(forName2, StringDecoder.xorDecode("", ""));
        byte[] bytes2 = hex.getBytes(forName2);
        Intrinsics.checkExpressionValueIsNotNull(bytes2, StringDecoder.xorDecode("", ""));
        // The hex text goes in before salt; swapping the two updates changes the digest.
        messageDigest.update(bytes2);
        messageDigest.update(salt);

        byte[] digest = messageDigest.digest();
        Intrinsics.checkExpressionValueIsNotNull(digest, StringDecoder.xorDecode("", ""));
        // Keeps the first 18 characters of the digest's hex form; toHex must produce at least that
        // many, or substring throws.
        String substring = toHex(digest).substring(0, 18);
        Intrinsics.checkExpressionValueIsNotNull(substring, StringDecoder.xorDecode("", ""));
        cachedHash = substring;
        return substring;
    }
}
