// Stand-in for Kotlin's ArrayAsCollection: a read-only collection view of an array.
package s6;

import java.util.AbstractList;

public final class c_2<T> extends AbstractList<T> {
    private final T[] values;

    public c_2(T[] values, boolean isVarargs) {
        this.values = values;
    }

    @Override
    public T get(int index) { return values[index]; }

    @Override
    public int size() { return values.length; }
}
