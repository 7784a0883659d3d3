/*
 * Holds one shared IndexedAction constant, created once at class load.
 */
package ads.async;

public final class ExecutorHolder {
    public static final IndexedAction DEFAULT_EXECUTOR = new IndexedAction(2);
}
