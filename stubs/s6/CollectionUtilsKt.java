// Stand-in for Kotlin's collection helpers under another package; points at collections.CollectionUtilsKt.
package s6;

public final class CollectionUtilsKt extends collections.CollectionUtilsKt {
}
