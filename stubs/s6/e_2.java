// Stand-in for Kotlin's collectionSizeOrDefault under its short name; points at s6.IterableUtils.
package s6;

public final class e_2 extends IterableUtils {
    public static int i(Iterable<?> items, int fallback) { return collectionSizeOrDefault(items, fallback); }
}
