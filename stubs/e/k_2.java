// Stand-in for AppCompat's AppCompatDelegateImpl (host activity, window, callback, host object): the work is in e.j_2.
package e;

public class k_2 extends j_2 {
    public k_2(android.app.Activity activity, android.view.Window window, Object callback, Object host) {
        super(activity);
    }
}
