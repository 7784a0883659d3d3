// Stand-in for Glide's CenterInside transformation.
package n2;

public class j_2 {
}
