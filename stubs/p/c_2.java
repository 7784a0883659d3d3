// Stand-in for androidx.collection.ArraySet.
package p;

public class c_2<E> extends java.util.LinkedHashSet<E> {}
