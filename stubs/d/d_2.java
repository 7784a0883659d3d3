// Stand-in for Kotlin's DefaultConstructorMarker: a marker type, only ever passed as null.
package d;

public final class d_2 {
    private d_2() {
    }
}
