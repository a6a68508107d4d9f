/*
 * Checks seek point lookup for a table-driven SeekMap and for a constant-block SegmentSeekMap
 * built from a WavHeader. The cases cover exact hits, times between points and times past the end.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SeekMapTest {
    @Test
    public void vbriTableBracketsTarget() {
        SeekMap map = new SeekMap(new long[] {0, 1_000_000, 2_000_000}, new long[] {100, 5_100, 10_100}, 3_000_000, 15_100);

        SeekPoints between = map.getSeekPoints(1_500_000);
        assertPoint(1_000_000, 5_100, between.first);
        assertPoint(2_000_000, 10_100, between.second);
        SeekPoints exact = map.getSeekPoints(1_000_000);
        assertSame(exact.first, exact.second);
        SeekPoints pastEnd = map.getSeekPoints(9_000_000);
        assertPoint(2_000_000, 10_100, pastEnd.first);
        assertSame(pastEnd.first, pastEnd.second);
        // Byte 7,000 lies between the entries at 5,100 and 10,100, and the result is the earlier
        // entry's time rather than an interpolated one.
        assertEquals(1_000_000, map.toLocalTime(7_000));
    }

    @Test
    public void wavBlocksFromTime() {
        // 44,100 Hz, 4-byte blocks of one frame, data from byte 44 to 44,044: 11,000 blocks.
        SegmentSeekMap map = new SegmentSeekMap(new WavHeader(44_100, 4), 1, 44, 44_044);

        // 11,000 blocks at 44,100 per second is 249,433.1 µs, cut to 249,433.
        assertEquals(249_433, map.getDurationUs());
        SeekPoints exact = map.getSeekPoints(100_000);
        assertPoint(100_000, 44 + 4_410 * 4, exact.first);
        assertSame(exact.first, exact.second);
        SeekPoints between = map.getSeekPoints(100_010);
        assertPoint(100_000, 44 + 4_410 * 4, between.first);
        // 100,010 µs is block 4,410.44, so it falls between block 4,410 and block 4,411, which
        // starts at 4,411 * 1,000,000 / 44,100 = 100,022.7 µs.
        assertPoint(100_022, 44 + 4_411 * 4, between.second);
        SeekPoints clamped = map.getSeekPoints(10_000_000);
        // The last block, 10,999, starts at 249,410 µs.
        assertPoint(249_410, 44 + 10_999 * 4, clamped.first);
        assertSame(clamped.first, clamped.second);
    }

    private static void assertPoint(long timeUs, long position, SeekPoint point) {
        assertEquals(timeUs, point.timeUs);
        assertEquals(position, point.position);
    }
}
