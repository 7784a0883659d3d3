// Stand-in for Kotlin's EmptySet: hands on to kotlin.collections.SetsKt.emptySet().
package s6;

import java.util.Set;

public final class EmptySet {
    public static final Set INSTANCE = kotlin.collections.SetsKt.emptySet();
}
