// Stand-in for Kotlin's string helpers under another package; points at text.StringUtils.
package j7;

public final class StringUtils extends text.StringUtils {
}
