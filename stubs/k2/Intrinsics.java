// Stand-in for the Kotlin runtime's Intrinsics (null checks, equality, string concat); hands on to kotlin.jvm.internal.Intrinsics.
package k2;

public class Intrinsics {
    public static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
    public static void checkExpressionValueIsNotNull(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, expression); }
    public static void checkNotNullExpressionValue(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    // Kotlin's own parameter checks name the method from the stack, which would be this class: they are written here.
    public static void checkParameterIsNotNull(Object value, String name) { if (value == null) throw new IllegalArgumentException("Parameter specified as non-null is null: parameter " + name); }
    public static void checkNotNullParameter(Object value, String name) { if (value == null) throw new NullPointerException("Parameter specified as non-null is null: parameter " + name); }
    public static String stringPlus(String a, Object b) { return kotlin.jvm.internal.Intrinsics.stringPlus(a, b); }
    public static void throwNpe() { kotlin.jvm.internal.Intrinsics.throwNpe(); }
}
