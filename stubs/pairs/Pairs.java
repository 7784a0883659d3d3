// Stand-in for Kotlin's "a to b": makes a base.ValuePair.
package pairs;

import base.ValuePair;

public final class Pairs {
    public static <A, B> ValuePair<A, B> pair(A first, B second) {
        return new ValuePair<>(first, second);
    }
}
