// Stand-in for the VPN engine library's CIDR type: an IPv4 address with its prefix length.
package network;

public final class CidrIp {
    public String ip;
    public int len;

    public CidrIp(String ip, int len) {
        this.ip = ip;
        this.len = len;
    }

    public static long ipToLong(String ip) {
        long value = 0;
        for (String part : ip.split("\\.")) {
            value = (value << 8) + Long.parseLong(part);
        }
        return value;
    }
}
