// Stand-in for Kotlin's listOf(...): hands on to kotlin.collections.CollectionsKt.
package lists;

import java.util.List;

public class ListUtils {
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) { return kotlin.collections.CollectionsKt.listOf(elements); }
    public static <T> List<T> listOfAll(T[] elements) { return listOf(elements); }
}
