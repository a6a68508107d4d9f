/*
 * Checks OggPageHeader on single synthetic pages and OggPageReader on a stream of 300 of them. On
 * bad input, populate returns false when quiet and throws otherwise. readSeekPosition is driven
 * first to learn the duration from the last page, then to find the page that holds a target time.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OggPageReaderTest {
    /**
     * The full size of a large page: 27 header bytes, four lacing values and 1000 payload bytes.
     */
    private static final int PAGE = 27 + 4 + 1000;

    /** A page with 1000 payload bytes in four lacing values, or 520 in three. */
    private static byte[] page(int version, int type, long granule, boolean small) {
        int[] lacing = small ? new int[] {255, 255, 10} : new int[] {255, 255, 255, 235};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {'O', 'g', 'g', 'S', (byte) version, (byte) type}, 0, 6);
        for (int i = 0; i < 8; i++) {
            // The granule position goes out little-endian, lowest byte first.
            out.write((int) (granule >>> (8 * i)));
        }
        out.write(new byte[12], 0, 12); // serial, sequence, CRC
        out.write(lacing.length);
        int payload = 0;
        for (int value : lacing) {
            out.write(value);
            payload += value;
        }
        out.write(new byte[payload], 0, payload);
        return out.toByteArray();
    }

    @Test
    public void readsPageHeader() throws Exception {
        // The trailing "Ogg" is a false start that becomes "OggO" with the page behind it, so
        // resync must keep scanning and land on byte 5.
        byte[] junk = {1, 2, 'O', 'g', 'g'};
        byte[] page = page(0, 2, 0x0102030405060708L, true);
        byte[] data = new byte[junk.length + page.length];
        System.arraycopy(junk, 0, data, 0, junk.length);
        System.arraycopy(page, 0, data, junk.length, page.length);
        ExtractorInputReader input = new ExtractorInputReader(data, 0);
        OggPageHeader header = new OggPageHeader();

        assertTrue(header.resyncToPage(input, -1));
        assertEquals(junk.length, input.getPosition());
        assertTrue(header.populate(input, false));
        assertEquals(2, header.type);
        assertEquals(0x0102030405060708L, header.granulePosition);
        assertEquals(3, header.pageCount);
        // 27 fixed header bytes plus three lacing values gives 30; the payload is 255 + 255 + 10 =
        // 520.
        assertEquals(30, header.headerSize);
        assertEquals(520, header.payloadSize);
    }

    @Test
    public void rejectsBadPatternVersionAndTruncatedHeader() throws Exception {
        OggPageHeader header = new OggPageHeader();
        byte[] badPattern = page(0, 0, 0, true);
        // Byte 3 is the S of the capture pattern.
        badPattern[3] = 'T';
        assertFalse(populate(header, badPattern, false));
        byte[] badVersion = page(1, 0, 0, true);
        assertFalse(populate(header, badVersion, true));
        assertThrows(ParserException.class, () -> header.populate(new ExtractorInputReader(badVersion, 0), false));
        byte[] truncated = Arrays.copyOf(page(0, 0, 0, true), 20);
        assertFalse(populate(header, truncated, true));
        assertThrows(EOFException.class, () -> header.populate(new ExtractorInputReader(truncated, 0), false));
        // From position 5 the only capture pattern lies behind the input, so resync finds none.
        assertFalse(header.resyncToPage(new ExtractorInputReader(truncated, 5), -1));
    }

    @Test
    public void measuresDurationThenSeeksToGranule() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < 300; i++) {
            out.write(page(0, i == 299 ? 4 : 0, 1000L * (i + 1), false), 0, PAGE);
        }
        byte[] stream = out.toByteArray();
        OggPageReader reader = new OggPageReader(new OggStreamReader(1000), 0, stream.length, stream.length + 1, 0, false);

        long next = reader.readSeekPosition(new ExtractorInputReader(stream, 0));
        // 65,307 equals 27 + 255 + 255 * 255, the size of the largest possible Ogg page, counted
        // back from the end.
        assertEquals(stream.length - 65307, next);
        assertEquals(0, reader.readSeekPosition(new ExtractorInputReader(stream, (int) next)));
        // The position read from there returns 0, and the duration matches the last page's granule
        // of 1000 * 300.
        assertEquals(300_000, reader.durationUs);

        reader.seekToTimeUs(150_500);
        ExtractorInputReader input = new ExtractorInputReader(stream, 0);
        while ((next = reader.readSeekPosition(input)) >= 0) {
            input = new ExtractorInputReader(stream, (int) next);
        }
        // The input stops at the first page past the target; the result names the granule before it.
        assertEquals(-(150_000 + 2), next);
        // Page 149 ends at granule 150,000, below the 150,500 target, while page 150, which starts
        // at byte 150 * PAGE, ends at 151,000.
        assertEquals(150L * PAGE, input.getPosition());
    }

    private static boolean populate(OggPageHeader header, byte[] data, boolean quiet) throws Exception {
        return header.populate(new ExtractorInputReader(data, 0), quiet);
    }
}
