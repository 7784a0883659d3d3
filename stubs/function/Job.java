// Stand-in for Kotlin's Function0 as used by the server-list tasks: a call without arguments.
package function;

public interface Job<R> {
    R execute();
}
