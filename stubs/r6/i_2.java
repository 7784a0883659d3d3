// Stand-in for kotlin.Pair under its short name; the work is done by base.ValuePair.
package r6;

public final class i_2<A, B> extends base.ValuePair<A, B> {
    public i_2(A first, B second) {
        super(first, second);
    }
}
