// Stand-in for Kotlin's Ref.IntRef: a mutable int shared with inner classes.
package c7;

public final class k_2 {
    public int m;
}
