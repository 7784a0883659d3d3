// Stand-in for the shared StringBuilder factory: a new StringBuilder holding the given text.
package android.support.v4.media;

public final class a_2 {
    public static StringBuilder a(String text) { return new StringBuilder(text); }
}
