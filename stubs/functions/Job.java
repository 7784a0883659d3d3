// Stand-in for Kotlin's Function0 under another package; points at function.Job.
package functions;

public interface Job<R> extends function.Job<R> {
}
