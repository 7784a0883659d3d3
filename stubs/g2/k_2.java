// Stand-in for Glide's DiskCacheStrategy: the strategy constants.
package g2;

public class k_2 {
    public static final k_2 a = new k_2();
}
