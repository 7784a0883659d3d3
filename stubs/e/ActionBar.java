// Stand-in for AppCompat's ActionBar: wraps the framework action bar that the Toolbar provides.
package e;

public class ActionBar {
    public final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean on) {
        bar.setDisplayHomeAsUpEnabled(on);
    }

    public void setDisplayShowHomeEnabled(boolean on) {
        bar.setDisplayShowHomeEnabled(on);
    }

    public void m(boolean on) {
        setDisplayHomeAsUpEnabled(on);
    }

    public void n(boolean on) {
        setDisplayShowHomeEnabled(on);
    }
}
