// Stand-in for Kotlin's Function1: a call with one argument.
package b7;

public interface l_2<P, R> {
    R invoke(P p);
}
