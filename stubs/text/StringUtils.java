// Stand-in for Kotlin's string helpers (contains, split, indexOf, lastIndex); hands on to kotlin.text.StringsKt.
package text;

import java.util.List;
import kotlin.text.StringsKt;

public class StringUtils {
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) { return StringsKt.contains(text, other, ignoreCase); }
    public static List<String> split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit) { return StringsKt.split(text, delimiters, ignoreCase, limit); }
    public static int indexOf(CharSequence text, String part, int start, boolean ignoreCase) { return StringsKt.indexOf(text, part, start, ignoreCase); }
    public static int firstIndexOf(CharSequence text, String part, int start, boolean ignoreCase) { return indexOf(text, part, start, ignoreCase); }
    public static int getLastIndex(CharSequence text) { return StringsKt.getLastIndex(text); }
    public static void requireNonNegativeLimit(int limit) { StringsKt.requireNonNegativeLimit(limit); }
}
