// Stand-in for AppCompat's ActionBar under its short name: see e.ActionBar.
package e;

public class a_2 extends ActionBar {
    public a_2(android.app.ActionBar bar) { super(bar); }
}
