// Stand-in for Play services' Preconditions: checkNotNull.
package d;

import java.util.Objects;

public final class j_2 {
    public static <T> T i(T reference, Object message) {
        return Objects.requireNonNull(reference, String.valueOf(message));
    }
}
