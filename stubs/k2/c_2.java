// Stand-in for the Kotlin runtime's Intrinsics under its short names; the work is done by k2.Intrinsics.
package k2;

public final class c_2 extends Intrinsics {
    public static boolean a(Object x, Object y) { return areEqual(x, y); }
    public static void b(Object value, String expression) { checkExpressionValueIsNotNull(value, expression); }
    public static void g(Object value, String expression) { checkNotNullExpressionValue(value, expression); }
    public static void h(Object value, String name) { checkParameterIsNotNull(value, name); }
    public static String m(String x, Object y) { return stringPlus(x, y); }
    public static void n() { throwNpe(); }
}
