/*
 * Turns a traffic amount into display text, either as bits with decimal steps of 1000 or as bytes
 * with binary steps of 1024, choosing one of four unit tiers. formatTraffic fills a localized
 * string resource with the scaled number. formatTrafficPair instead formats the number with a
 * per-tier pattern and returns it paired with a per-tier second string. Both methods compute the
 * tier index the same way and test the branches in the same order, so a change to one method's
 * tier mapping should be made in the other as well.
 */
package app.server;

import android.content.res.Resources;

import com.valtavo.free.hotspot.secure.spacevpn.R;

import java.util.Arrays;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ByteFormatter {
    /**
     * Needs a non-null Resources to look up the unit string, and passes the scaled value to it as
     * a single Float format argument.
     */
    public static final String formatTraffic(long amount, boolean asBits, Resources resources) {
        StringDecoder.xorDecode("", "");
        // Bits are counted as eight per byte. For example, 250,000 bytes become 2,000,000 bits,
        // which is tier 2 in base 1000, so the value 2.0 is shown with mbits_per_second.
        double value = (double) (asBits ? amount * 8 : amount);
        double base = asBits ? 1000.0d : 1024.0d;
        double log = Math.log(value);
        // The tier is the truncated log of value in the chosen base, clamped to 0..3. For example,
        // 1,500,000 bytes gives ln 1.5e6 / ln 1024 ≈ 2.05, which is tier 2, and 1,500,000 /
        // 1,048,576 ≈ 1.43 is shown with volume_mbyte. An amount of 0 gives a log of -Infinity,
        // which casts to Integer.MIN_VALUE and clamps to tier 0, so it prints 0 in the smallest
        // unit. Amounts of base^4 or more stay in tier 3.
        int max = Math.max(0, Math.min((int) (log / Math.log(base)), 3));
        double pow = Math.pow(base, (double) max);
        Double.isNaN(value);
        String string;
        if (asBits) {
            float scaled = (float) (value / pow);
            if (max == 0) {
                string = resources.getString(R.string.bits_per_second, Float.valueOf(scaled));
            } else if (max == 1) {
                string = resources.getString(R.string.kbits_per_second, Float.valueOf(scaled));
            } else if (max != 2) {
                string = resources.getString(R.string.gbits_per_second, Float.valueOf(scaled));
            } else {
                string = resources.getString(R.string.mbits_per_second, Float.valueOf(scaled));
            }
            Intrinsics.checkExpressionValueIsNotNull(string, StringDecoder.xorDecode("", ""));
        } else {
            float scaled = (float) (value / pow);
            if (max == 0) {
                string = resources.getString(R.string.volume_byte, Float.valueOf(scaled));
            } else if (max == 1) {
                string = resources.getString(R.string.volume_kbyte, Float.valueOf(scaled));
            } else if (max != 2) {
                string = resources.getString(R.string.volume_gbyte, Float.valueOf(scaled));
            } else {
                string = resources.getString(R.string.volume_mbyte, Float.valueOf(scaled));
            }
            Intrinsics.checkExpressionValueIsNotNull(string, StringDecoder.xorDecode("", ""));
        }
        return string;
    }

    /**
     * Uses the same tier selection as formatTraffic but needs no Resources. The number is
     * formatted with String.format in the default locale, and each branch returns its own pair.
     */
    public static final Pair<String, String> formatTrafficPair(long amount, boolean asBits) {
        double value = (double) (asBits ? amount * 8 : amount);
        double base = asBits ? 1000.0d : 1024.0d;
        double log = Math.log(value);
        int max = Math.max(0, Math.min((int) (log / Math.log(base)), 3));
        double pow = Math.pow(base, (double) max);
        Double.isNaN(value);
        if (asBits) {
            float scaled = (float) (value / pow);
            if (max == 0) {
                Object[] args = {Float.valueOf(scaled)};
                // The single-element argument array is copied and passed as the varargs of
                // String.format.
                String formatted = String.format(StringDecoder.xorDecode("", ""), Arrays.copyOf(args, args.length));
                Intrinsics.checkExpressionValueIsNotNull(formatted, StringDecoder.xorDecode("", ""));
                return new Pair<>(formatted, StringDecoder.xorDecode("", ""));
            } else if (max == 1) {
                Object[] args = {Float.valueOf(scaled)};
                String formatted = String.format(StringDecoder.xorDecode("", ""), Arrays.copyOf(args, args.length));
                Intrinsics.checkExpressionValueIsNotNull(formatted, StringDecoder.xorDecode("", ""));
                return new Pair<>(formatted, StringDecoder.xorDecode("", ""));
            } else if (max != 2) {
                Object[] args = {Float.valueOf(scaled)};
                String formatted = String.format(StringDecoder.xorDecode("", ""), Arrays.copyOf(args, args.length));
                Intrinsics.checkExpressionValueIsNotNull(formatted, StringDecoder.xorDecode("", ""));
                return new Pair<>(formatted, StringDecoder.xorDecode("", ""));
            } else {
                Object[] args = {Float.valueOf(scaled)};
                String formatted = String.format(StringDecoder.xorDecode("", ""), Arrays.copyOf(args, args.length));
                Intrinsics.checkExpressionValueIsNotNull(formatted, StringDecoder.xorDecode("", ""));
                return new Pair<>(formatted, StringDecoder.xorDecode("", ""));
            }
        } else {
            float scaled = (float) (value / pow);
            if (max == 0) {
                Object[] args = {Float.valueOf(scaled)};
                String formatted = String.format(StringDecoder.xorDecode("", ""), Arrays.copyOf(args, args.length));
                Intrinsics.checkExpressionValueIsNotNull(formatted, StringDecoder.xorDecode("", ""));
                return new Pair<>(formatted, StringDecoder.xorDecode("", ""));
            } else if (max == 1) {
                Object[] args = {Float.valueOf(scaled)};
                String formatted = String.format(StringDecoder.xorDecode("", ""), Arrays.copyOf(args, args.length));
                Intrinsics.checkExpressionValueIsNotNull(formatted, StringDecoder.xorDecode("", ""));
                return new Pair<>(formatted, StringDecoder.xorDecode("", ""));
            } else if (max != 2) {
                Object[] args = {Float.valueOf(scaled)};
                String formatted = String.format(StringDecoder.xorDecode("", ""), Arrays.copyOf(args, args.length));
                Intrinsics.checkExpressionValueIsNotNull(formatted, StringDecoder.xorDecode("", ""));
                return new Pair<>(formatted, StringDecoder.xorDecode("", ""));
            } else {
                Object[] args = {Float.valueOf(scaled)};
                String formatted = String.format(StringDecoder.xorDecode("", ""), Arrays.copyOf(args, args.length));
                Intrinsics.checkExpressionValueIsNotNull(formatted, StringDecoder.xorDecode("", ""));
                return new Pair<>(formatted, StringDecoder.xorDecode("", ""));
            }
        }
    }
}
