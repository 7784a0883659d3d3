// Stand-in for okhttp's RealCall: execute() hands on to okhttp3.Call.execute.
package t7;

import java.io.IOException;

import okhttp3.Call;
import p7.g0_2;

public final class e_2 {
    private final Call call;

    public e_2(Call call) { this.call = call; }

    public g0_2 execute() throws IOException { return new g0_2(call.execute()); }
}
