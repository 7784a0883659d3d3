// Stand-in for Kotlin's Ref.IntRef (field named value): a mutable int shared with inner classes.
package holders;

public final class IntHolder {
    public int value;
}
