// Stand-in for Glide's RequestOptions: options built from a disk cache strategy.
package w2;

public class e_2 extends a_2 {
    public static e_2 r(g2.k_2 strategy) {
        return new e_2();
    }
}
