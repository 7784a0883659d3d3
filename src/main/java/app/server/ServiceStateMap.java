package app.server;

import com.valtavo.free.hotspot.secure.spacevpn.openvpn.AndroidOpenvpnService.ConnectionState;

// The switch cases of MainActivity's status screen, by connection state ordinal
public final class ServiceStateMap {
    public static final int[] stateCases = new int[ConnectionState.values().length];

    static {
        stateCases[ConnectionState.DISCONNECTED.ordinal()] = 1;
        stateCases[ConnectionState.CONNECTED.ordinal()] = 2;
        stateCases[ConnectionState.CONNECTING.ordinal()] = 3;
    }
}
