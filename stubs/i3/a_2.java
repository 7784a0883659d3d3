// Stand-in for the Mobile Ads SDK's AdListener: b closed, c failed to load, d opened, f loaded, k clicked.
package i3;

public abstract class a_2 {
    public void b() {
    }

    public void c(int errorCode) {
    }

    public void d() {
    }

    public void f() {
    }

    public void k() {
    }
}
