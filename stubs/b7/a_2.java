// Stand-in for Kotlin's Function0: a call without arguments.
package b7;

public interface a_2 {
    Object b();
}
