/*
 * Checks IpRangeSet.mergeIncluded: an included range nested in another included range disappears
 * into the outer one, and excluding a /24 from the default route leaves disjoint included blocks
 * that cover everything else.
 */
package com.valtavo.free.hotspot.secure.spacevpn.openvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import network.CidrIp;

import org.junit.Test;

public class IpRangeSetTest {
    @Test
    public void aRangeInsideAnotherOfTheSameTypeKeepsTheOuterOne() {
        IpRangeSet set = new IpRangeSet();
        set.addRange(new CidrIp("10.0.0.0", 8), true);
        set.addRange(new CidrIp("10.1.0.0", 16), true);
        List<IpRangeSet.IpRange> routes = new ArrayList<>(set.mergeIncluded());
        assertEquals(1, routes.size());
        assertEquals(8, routes.get(0).prefixLength);
    }

    // the default route minus a local /24: disjoint ranges, one per prefix 1..24, covering all but that /24
    @Test
    public void defaultRouteMinusLocalNetworkLeavesTheCoveringRanges() {
        IpRangeSet set = new IpRangeSet();
        set.addRange(new CidrIp("0.0.0.0", 0), true);
        set.addRange(new CidrIp("192.168.1.57", 24), false);
        List<IpRangeSet.IpRange> routes = new ArrayList<>(set.mergeIncluded());

        // Removing one /24 from 0/0 needs one block per prefix 1..24: the sizes 2^31 + 2^30 + … +
        // 2^8 add up to 2^32 − 2^8.
        assertEquals(24, routes.size());
        BigInteger local = BigInteger.valueOf(CidrIp.ipToLong("192.168.1.0"));
        BigInteger covered = BigInteger.ZERO;
        BigInteger previousLast = BigInteger.valueOf(-1);
        boolean[] prefixes = new boolean[25];
        for (IpRangeSet.IpRange route : routes) {
            // Each first address must be greater than the previous last one, so the list is sorted
            // and has no overlaps.
            assertTrue(route.getFirstAddress().compareTo(previousLast) > 0);
            // The excluded network's first address must lie before or after every returned block.
            assertTrue(local.compareTo(route.getFirstAddress()) < 0 || local.compareTo(route.getLastAddress()) > 0);
            prefixes[route.prefixLength] = true;
            covered = covered.add(route.getLastAddress().subtract(route.getFirstAddress()).add(BigInteger.ONE));
            previousLast = route.getLastAddress();
        }
        // 2^32 − 256 = 4294967040 addresses must be covered, which together with the disjointness
        // check means nothing else is left out.
        assertEquals(BigInteger.ONE.shiftLeft(32).subtract(BigInteger.valueOf(256)), covered);
        for (int prefix = 1; prefix <= 24; prefix++) {
            assertTrue(prefixes[prefix]);
        }
    }
}
