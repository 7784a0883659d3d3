// Stand-in for Kotlin's Ref.ObjectRef under another package; points at ref.ValueHolder.
package holders;

public final class ValueHolder<T> extends ref.ValueHolder<T> {
}
