// Stand-in for Kotlin's hashMapOf(pairs): a HashMap filled from base.ValuePair entries.
package collections;

import base.ValuePair;
import java.util.HashMap;

public final class PairMaps {
    @SafeVarargs
    public static <K, V> HashMap<K, V> hashMapOf(ValuePair<? extends K, ? extends V>... pairs) {
        HashMap<K, V> map = new HashMap<>();
        for (ValuePair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
