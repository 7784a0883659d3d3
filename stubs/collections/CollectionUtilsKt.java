// Stand-in for Kotlin's collection helpers (toList, toSet, joinToString); hands on to kotlin.collections.CollectionsKt.
package collections;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class CollectionUtilsKt {
    public static <T> List<T> toList(Iterable<? extends T> items) { return CollectionsKt.toList(items); }
    public static <T> Set<T> toSet(Iterable<? extends T> items) { return CollectionsKt.toSet(items); }
    public static <T> Set<T> unmodifiableCopy(Set<? extends T> items) { return Collections.unmodifiableSet(new LinkedHashSet<T>(items)); }
    public static String join(Iterable<?> items, CharSequence separator) { return joinToString(items, separator, null, null, 0, null, null); }

    // null and 0 arguments stand for Kotlin's defaults (no prefix/postfix, no limit, "...")
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                          int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform) {
        return CollectionsKt.joinToString(items, separator == null ? ", " : separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix,
                limit == 0 ? -1 : limit, truncated == null ? "..." : truncated, transform);
    }
}
