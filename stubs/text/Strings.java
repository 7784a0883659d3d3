// Stand-in for Kotlin's CharSequence.trim(): hands on to kotlin.text.StringsKt.
package text;

public final class Strings {
    public static CharSequence trim(CharSequence text) { return kotlin.text.StringsKt.trim(text); }
}
