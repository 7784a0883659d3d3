// Stand-in for Kotlin's StringBuilder.appendLine(): appends a line break.
package text;

public class StringBuilderExtensions {
    public static StringBuilder appendLine(StringBuilder sb) { return sb.append('\n'); }
}
