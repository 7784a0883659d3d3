// Stand-in for Glide's BaseRequestOptions: option flags; transformations are taken and not applied.
package w2;

public class a_2 {
    public int m;
    public boolean z = true;
    public boolean K;

    public static boolean f(int fields, int flag) {
        return (fields & flag) != 0;
    }

    public a_2 c_5() {
        return this;
    }

    public a_2 g(n2.l_2 strategy, Object transformation) {
        return this;
    }
}
