// Stand-in for the separator constant handed to joinToString: the empty separator (the pieces join into one string).
package common;

public final class Constants {
    public static final String DEFAULT = "";
}
