// Stand-in for the protobuf-lite extension schema type.
package com.google.android.gms.internal.ads;

public interface do_<T> {
}
