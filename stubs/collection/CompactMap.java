// Stand-in for androidx.collection.ArrayMap: a Map (hands on to java.util.HashMap).
package collection;

public final class CompactMap<K, V> extends java.util.HashMap<K, V> {
}
