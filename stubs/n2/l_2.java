// Stand-in for Glide's DownsampleStrategy: the strategy constants.
package n2;

public class l_2 {
    public static final l_2 a = new l_2();
    public static final l_2 b = new l_2();
    public static final l_2 c = new l_2();
}
