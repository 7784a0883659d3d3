// Stand-in for the protobuf-lite empty extension schema.
package com.google.android.gms.internal.ads;

public class co implements do_<Object> {
}
