// Stand-in for Glide's FitCenter transformation.
package n2;

public class q_2 {
}
