// Stand-in for Kotlin's Iterable.toList() under its short name; points at collections.CollectionUtilsKt.
package s6;

public final class k_2 extends collections.CollectionUtilsKt {
    public static <T> java.util.List<T> q(Iterable<? extends T> items) { return toList(items); }
}
