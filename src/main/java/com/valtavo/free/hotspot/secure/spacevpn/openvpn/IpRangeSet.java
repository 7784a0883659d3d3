/*
 * Keeps a sorted set of IPv4 and IPv6 networks, each marked as included or excluded, and reduces
 * them to the included networks left once more specific ranges carve holes out of broader ones.
 * IpRange stores a raw address plus prefix length and derives its first and last addresses on
 * demand from the host bits, and compareTo, equals and split build on those two values. addRange
 * fills the set, and mergeIncluded copies its order into a queue, splits enclosing ranges around
 * nested ones with the opposite flag, and returns the included ranges that remain.
 */
package com.valtavo.free.hotspot.secure.spacevpn.openvpn;

import java.math.BigInteger;
import java.net.Inet6Address;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.TreeSet;
import java.util.Vector;

import kotlin.jvm.internal.Intrinsics;
import network.CidrIp;
import app.server.StringDecoder;

public final class IpRangeSet {
    /**
     * Ordered by IpRange.compareTo, so a range with the same start and prefix as one already
     * present is not added, whatever its include flag.
     */
    public TreeSet<IpRange> ranges = new TreeSet();

    public static final class IpRange implements Comparable {
        /**
         * Raw address as an unsigned integer; host bits may still be set, so comparisons go
         * through getFirstAddress rather than this field.
         */
        public BigInteger address;
        public int prefixLength;
        public boolean include;
        public boolean ipv4;

        public final BigInteger getFirstAddress() {
            return setHostBits(false);
        }

        // Splits this network into the two halves of the next longer prefix
        public final IpRange[] split() {
            IpRange ipRange = new IpRange(getFirstAddress(), this.prefixLength + 1, this.include, this.ipv4);
            BigInteger nextAddress = ipRange.getLastAddress().add(BigInteger.ONE);
            return new IpRange[]{ipRange, new IpRange(nextAddress, this.prefixLength + 1, this.include, this.ipv4)};
        }

        public final BigInteger getLastAddress() {
            return setHostBits(true);
        }

        @Override
        public int compareTo(Object obj) {
            IpRange ipRange = (IpRange) obj;
            int compareTo = getFirstAddress().compareTo(ipRange.getFirstAddress());
            return compareTo == 0 ? this.prefixLength > ipRange.prefixLength ? -1 : ipRange.prefixLength == this.prefixLength ? 0 : 1 : compareTo;
        }

        public IpRange(CidrIp cidrIp, boolean include) {
            StringDecoder.xorDecode("", "");
            this.include = include;
            BigInteger valueOf = BigInteger.valueOf(CidrIp.ipToLong(cidrIp.ip));
            this.address = valueOf;
            this.prefixLength = cidrIp.len;
            this.ipv4 = true;
        }

        public IpRange(Inet6Address inet6Address, int prefixLength, boolean include) {
            byte[] address = inet6Address.getAddress();
            StringDecoder.xorDecode("", "");
            this.prefixLength = prefixLength;
            this.include = include;
            BigInteger bigInteger = BigInteger.ZERO;
            this.address = bigInteger;
            int i = 0;
            int length = inet6Address.getAddress().length;
            int shift = 128;
            while (i < length) {
                // Bytes are placed big-endian: for a 16-byte address the first byte lands at bit
                // 120 and the last at bit 0.
                shift -= 8;
                // Bytes are signed, so they are masked to their unsigned value
                BigInteger add = this.address.add(BigInteger.valueOf((long) (address[i] & 0xFF)).shiftLeft(shift));
                this.address = add;
                i++;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof IpRange)) {
                return super.equals(obj);
            }
            IpRange ipRange = (IpRange) obj;
            // Only the prefix length and first address count, so the include and ipv4 flags are
            // ignored; the contains checks in mergeIncluded rely on this.
            if (this.prefixLength == ipRange.prefixLength && ipRange.getFirstAddress().equals(getFirstAddress())) {
                return true;
            }
            return false;
        }

        public final String toIpv6String() {
            BigInteger bigInteger = this.address;
            long j;
            String result = null;
            boolean first = true;
            // Walks the 16-bit groups from the lowest upward and stops once the remaining value is
            // zero, so high-order zero groups are never formatted.
            while (bigInteger.compareTo(BigInteger.ZERO) == 1) {
                j = bigInteger.mod(BigInteger.valueOf(65536)).longValue();
                // Leading zero groups are skipped
                if (result != null || j != 0) {
                    if (result == null && !first) {
                        result = StringDecoder.xorDecode("", "");
                    }
                    if (first) {
                        Locale locale = Locale.US;
                        Object[] objArr = {Long.valueOf(j), result};
                        result = String.format(locale, StringDecoder.xorDecode("", ""), Arrays.copyOf(objArr, objArr.length));
                    } else {
                        Locale locale2 = Locale.US;
                        Object[] objArr2 = {Long.valueOf(j), result};
                        result = String.format(locale2, StringDecoder.xorDecode("", ""), Arrays.copyOf(objArr2, objArr2.length));
                    }
                }
                bigInteger = bigInteger.shiftRight(16);
                first = false;
            }
            // An address of zero never enters the loop and gets the fallback string.
            return result == null ? StringDecoder.xorDecode("", "") : result;
        }

        public IpRange(BigInteger bigInteger, int prefixLength, boolean include, boolean ipv4) {
            this.address = bigInteger;
            this.prefixLength = prefixLength;
            this.include = include;
            this.ipv4 = ipv4;
        }

        @Override
        public String toString() {
            Locale locale;
            Object[] objArr;
            if (this.ipv4) {
                locale = Locale.US;
                objArr = new Object[]{toIpv4String(), Integer.valueOf(this.prefixLength)};
            } else {
                locale = Locale.US;
                objArr = new Object[]{toIpv6String(), Integer.valueOf(this.prefixLength)};
            }
            String format = String.format(locale, StringDecoder.xorDecode("", ""), Arrays.copyOf(objArr, objArr.length));
            return format;
        }

        public final String toIpv4String() {
            // Only the low 32 bits matter: each octet is shifted down and reduced mod 256, so
            // 167772161 yields 10, 0, 0, 1, highest octet first.
            long longValue = this.address.longValue();
            Locale locale = Locale.US;
            Object[] objArr = new Object[]{Long.valueOf((longValue >> 24) % 256), Long.valueOf((longValue >> 16) % 256), Long.valueOf((longValue >> 8) % 256), Long.valueOf(longValue % 256)};
            String format = String.format(locale, StringDecoder.xorDecode("", ""), Arrays.copyOf(objArr, objArr.length));
            return format;
        }

        public final boolean overlaps(IpRange ipRange) {
            BigInteger first = getFirstAddress();
            BigInteger last = getLastAddress();
            // True only when this range contains the argument, meaning it starts at or before the
            // argument's first address and ends at or after its last.
            return first.compareTo(ipRange.getFirstAddress()) != 1 && last.compareTo(ipRange.getLastAddress()) != -1;
        }

        // Sets or clears every host bit below the prefix
        public final BigInteger setHostBits(boolean z) {
            BigInteger bigInteger = this.address;
            int hostBits = this.ipv4 ? 32 - this.prefixLength : 128 - this.prefixLength;
            for (int i = 0; i < hostBits; i++) {
                if (z) {
                    bigInteger = bigInteger.setBit(i);
                } else {
                    bigInteger = bigInteger.clearBit(i);
                }
            }
            return bigInteger;
        }
    }

    public final void addRange(CidrIp cidrIp, boolean z) {
        StringDecoder.xorDecode("", "");
        this.ranges.add(new IpRange(cidrIp, z));
    }

    public final Collection<IpRange> filterByIncluded(boolean z) {
        Vector vector = new Vector();
        Iterator it = this.ranges.iterator();
        while (it.hasNext()) {
            IpRange ipRange = (IpRange) it.next();
            if (ipRange.include == z) {
                vector.add(ipRange);
            }
        }
        return vector;
    }

    // Walks the ranges in address order, splits overlapping ranges whose include flags differ
    // and returns the included ranges that are kept
    public final Collection<IpRange> mergeIncluded() {
        PriorityQueue priorityQueue = new PriorityQueue(this.ranges);
        TreeSet treeSet = new TreeSet();
        IpRange ipRange = (IpRange) priorityQueue.poll();
        while (ipRange != null) {
            IpRange ipRange2 = (IpRange) priorityQueue.poll();
            // CIDR blocks either nest or are disjoint, so overlap here means one of the two lies
            // inside the other.
            if (ipRange2 != null && ipRange.getLastAddress().compareTo(ipRange2.getFirstAddress()) != -1) {
                // Same start with the current range at least as long means it lies inside
                // ipRange2. Different flags split the outer range into halves and requeue them so
                // the inner range keeps its flag; equal flags let the outer range replace the
                // inner one.
                if (Intrinsics.areEqual(ipRange.getFirstAddress(), ipRange2.getFirstAddress()) && ipRange.prefixLength >= ipRange2.prefixLength) {
                    if (ipRange.include != ipRange2.include) {
                        IpRange[] nextParts = ipRange2.split();
                        if (!priorityQueue.contains(nextParts[1])) {
                            priorityQueue.add(nextParts[1]);
                        }
                        // The first half is skipped when it ends where the current range ends,
                        // since it is then the same network.
                        if (!Intrinsics.areEqual(nextParts[0].getLastAddress(), ipRange.getLastAddress()) && !priorityQueue.contains(nextParts[0])) {
                            priorityQueue.add(nextParts[0]);
                        }
                    } else {
                        ipRange = ipRange2;
                    }
                } else if (ipRange.include != ipRange2.include) {
                    IpRange[] parts = ipRange.split();
                    if (parts[1].prefixLength != ipRange2.prefixLength) {
                        priorityQueue.add(parts[1]);
                    }
                    priorityQueue.add(ipRange2);
                    ipRange = parts[0];
                }
            } else {
                // Reached when the queue is empty or the next range starts after the current one
                // ends; excluded ranges are kept here and only dropped by the filter below.
                treeSet.add(ipRange);
                ipRange = ipRange2;
            }
        }
        Vector vector = new Vector();
        Iterator it = treeSet.iterator();
        while (it.hasNext()) {
            IpRange ipRange3 = (IpRange) it.next();
            if (ipRange3.include) {
                vector.add(ipRange3);
            }
        }
        return vector;
    }
}
