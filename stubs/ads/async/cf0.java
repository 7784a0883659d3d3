// Stand-in for the Mobile Ads SDK's flag: holds its default value.
package ads.async;

public final class cf0<T> {
    public final T value;

    public cf0(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }
}
