// Stand-in for Kotlin's Reader.readLines(): hands on to kotlin.io.TextStreamsKt.
package streams;

public final class ReaderLines {
    public static java.util.List<String> readLines(java.io.Reader reader) { return kotlin.io.TextStreamsKt.readLines(reader); }
}
