// Stand-in for Kotlin's String.startsWith(prefix, ignoreCase) under its short name; hands on to kotlin.text.StringsKt.
package j7;

public final class m_2 {
    public static boolean z(String text, String prefix, boolean ignoreCase) { return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase); }
}
