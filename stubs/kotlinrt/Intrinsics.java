// Stand-in for the Kotlin runtime's Intrinsics under another name; points at k2.Intrinsics.
package kotlinrt;

public final class Intrinsics extends k2.Intrinsics {
}
