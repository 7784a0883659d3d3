// Stand-in for Glide's CenterCrop transformation.
package n2;

public class i_2 {
}
