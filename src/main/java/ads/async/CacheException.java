/*
 * Checked exception that carries only a wrapped cause.
 */
package ads.async;

public final class CacheException extends Exception {
    public CacheException(Throwable cause) {
        super(cause);
    }

}
