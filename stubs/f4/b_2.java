// Stand-in for the Play services ObjectWrapper: wraps one object.
package f4;

public final class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
