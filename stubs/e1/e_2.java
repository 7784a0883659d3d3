// Stand-in for Kotlin's listOf(...) under its short names; points at lists.ListUtils.
package e1;

import java.util.List;

public final class e_2 extends lists.ListUtils {
    public static <T> List<T> d(T element) { return kotlin.collections.CollectionsKt.listOf(element); }
    public static <T> List<T> e(T[] elements) { return listOf(elements); }
}
