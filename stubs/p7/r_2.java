// Stand-in for okhttp's Dns: the addresses of a host name.
package p7;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public interface r_2 {
    List<InetAddress> a(String host) throws UnknownHostException;
}
