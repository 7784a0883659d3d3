// Stand-in for Kotlin's collectionSizeOrDefault: a collection's size, else the given guess.
package s6;

public class IterableUtils {
    public static int collectionSizeOrDefault(Iterable<?> items, int fallback) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, fallback); }
}
