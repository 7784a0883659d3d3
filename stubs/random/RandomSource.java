// Stand-in for kotlin.random.Random.Default: points at it.
package random;

public final class RandomSource {
    public static final kotlin.random.Random DEFAULT = kotlin.random.Random.Default;
}
