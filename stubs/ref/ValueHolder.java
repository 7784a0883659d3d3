// Stand-in for Kotlin's Ref.ObjectRef: a mutable reference shared with inner classes.
package ref;

public class ValueHolder<T> {
    public T value;
}
