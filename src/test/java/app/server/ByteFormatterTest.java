/*
 * Checks formatTraffic against the app's format strings. Byte totals scale by 1024 up to
 * gigabytes, and rates in bits are eight per byte and scale by 1000 up to gigabits.
 */
package app.server;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import com.valtavo.free.hotspot.secure.spacevpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ByteFormatterTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void bytesPickTheUnitByPowersOf1024UpToGigabytes() {
        assertEquals(res.getString(R.string.volume_byte, 0f), ByteFormatter.formatTraffic(0, false, res));
        // 1536 bytes is 1.5 × 1024, so kilobytes with 1.5.
        assertEquals(res.getString(R.string.volume_kbyte, 1.5f), ByteFormatter.formatTraffic(1536, false, res));
        // 5 << 19 is 2621440 bytes, which is 2.5 × 1024², so megabytes with 2.5.
        assertEquals(res.getString(R.string.volume_mbyte, 2.5f), ByteFormatter.formatTraffic(5L << 19, false, res));
        // 5 << 40 bytes is 5 × 1024⁴; gigabytes are the largest unit, so it shows as 5120 of them.
        assertEquals(res.getString(R.string.volume_gbyte, 5120f), ByteFormatter.formatTraffic(5L << 40, false, res));
    }

    @Test
    public void bitsAreEightPerByteByPowersOf1000() {
        assertEquals(res.getString(R.string.bits_per_second, 800f), ByteFormatter.formatTraffic(100, true, res));
        // 1500 bytes are 12000 bits, so 12 kbit/s.
        assertEquals(res.getString(R.string.kbits_per_second, 12f), ByteFormatter.formatTraffic(1500, true, res));
        assertEquals(res.getString(R.string.mbits_per_second, 2f), ByteFormatter.formatTraffic(250000, true, res));
        // 375000000 bytes are 3000000000 bits, so 3 Gbit/s.
        assertEquals(res.getString(R.string.gbits_per_second, 3f), ByteFormatter.formatTraffic(375000000L, true, res));
    }
}
