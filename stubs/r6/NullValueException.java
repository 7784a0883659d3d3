// Stand-in for Kotlin's "null cannot be cast to non-null type" exception: hands on to kotlin.TypeCastException.
package r6;

public class NullValueException extends kotlin.TypeCastException {
    public NullValueException(String message) {
        super(message);
    }
}
