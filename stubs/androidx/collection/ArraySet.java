// Stand-in for androidx.collection.ArraySet.
package androidx.collection;

public class ArraySet<E> extends java.util.LinkedHashSet<E> {}
