// Stand-in for Kotlin's StringBuilder.appendLine() under its short name; points at text.StringBuilderExtensions.
package j7;

public final class g_2 extends text.StringBuilderExtensions {
    public static StringBuilder p(StringBuilder sb) { return appendLine(sb); }
}
