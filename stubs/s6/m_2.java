// Stand-in for Kotlin's EmptyList: hands on to kotlin.collections.CollectionsKt.emptyList().
package s6;

import java.util.List;

public final class m_2 {
    public static final List m = kotlin.collections.CollectionsKt.emptyList();
}
