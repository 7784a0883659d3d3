// Stand-in for Kotlin's Function1 under another name; points at b7.l_2.
package functions;

public interface Callback extends b7.l_2 {
}
