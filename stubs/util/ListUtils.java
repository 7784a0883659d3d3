// Stand-in for Kotlin's listOf(...) under another package; points at lists.ListUtils.
package util;

public final class ListUtils extends lists.ListUtils {
}
