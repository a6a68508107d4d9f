/*
 * Feeds HevcReader an access unit of parameter sets, SEI and an IDR slice, followed by two
 * trailing slices split across packets. It then checks the video format built from the parameter
 * sets, the sample boundaries, and the caption bytes passed on through SeiReader. The SPS is
 * written bit by bit with Bits, so its fields are explicit, then wrapped as a NAL unit with
 * emulation prevention. Tracks come from a map keyed by id, except type 3, which goes to the
 * caption FakeTrack.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HevcReaderTest {
    private static final byte[] VPS = {0, 0, 1, 0x40, 1, 0x0C, 1, (byte) 0xFF};
    private static final byte[] PPS = {0, 0, 1, 0x44, 1, (byte) 0xC1, 0x72};
    // prefix SEI: user data registered (type 4, 13 bytes), ATSC GA94 with one CEA-608 triple
    private static final byte[] SEI = {0, 0, 1, 0x4E, 1, 4, 13, (byte) 0xB5, 0, 0x31, 0x47, 0x41, 0x39, 0x34, 3,
            0x41, (byte) 0xFF, (byte) 0xFC, (byte) 0x94, 0x20, (byte) 0x80};
    private static final byte[] IDR = {0, 0, 1, 0x26, 1, (byte) 0xAF, 0x11, 0x22};
    private static final byte[] TRAIL = {0, 0, 1, 0x02, 1, (byte) 0x80, 0x33};

    /** Main profile, level 3.1, 64x56 cropped to 64x48, two short-term ref pic sets, SAR 4:3. */
    private static byte[] sps() {
        Bits b = new Bits();
        b.put(0, 4).put(0, 3).put(1, 1).put(0, 2).put(0, 1).put(1, 5).put(0x60000000L, 32)
                .put(0xB0, 8).put(0, 40).put(93, 8);
        b.ue(0).ue(1).ue(64).ue(56).put(1, 1).ue(0).ue(0).ue(0).ue(4);
        b.ue(0).ue(4).put(1, 1).ue(1).ue(0).ue(0);
        b.ue(0).ue(1).ue(0).ue(3).ue(0).ue(0).put(0, 1).put(1, 1).put(1, 1).put(0, 1);
        b.ue(2).ue(1).ue(0).ue(0).put(1, 1); // set 0: one negative picture
        b.put(1, 1).put(0, 1).ue(0).put(1, 1).put(0, 1).put(1, 1); // set 1: predicted from set 0
        b.put(0, 1).put(1, 1).put(1, 1).put(1, 1).put(1, 1).put(255, 8).put(4, 16).put(3, 16).put(1, 1);
        return b.nal(0x42);
    }

    @Test
    public void buildsFormatAndSplitsAccessUnits() {
        Map<Integer, FakeTrack> tracks = new HashMap<>();
        FakeTrack captions = new FakeTrack();
        // The caption format handed to SeiReader is expected back unchanged on the caption track.
        TrackFormat captionFormat = new TrackFormat(new FormatBuilder());
        HevcReader reader = new HevcReader(new SeiReader(Collections.singletonList(captionFormat)));
        // TrackIdGenerator(0, 1) gives the video track id 0, which is looked up below.
        reader.createTracks((id, type) -> type == 3 ? captions : tracks.computeIfAbsent(id, k -> new FakeTrack()),
                new TrackIdGenerator(0, 1));
        byte[] sps = sps();
        byte[] first = concat(VPS, sps, PPS, SEI, IDR);
        // The second packet's start code begins in the first packet's last two bytes.
        byte[] chunk1 = concat(first, new byte[] {0, 0});
        // Dropping TRAIL's first two bytes leaves the rest of the start code and the unit for the
        // next packet, so the two chunks joined give TRAIL whole.
        byte[] chunk2 = Arrays.copyOfRange(TRAIL, 2, TRAIL.length);

        reader.startPacket(1000, 0);
        reader.consume(bytes(chunk1));
        reader.finishPacket(false);
        reader.startPacket(2000, 0);
        reader.consume(bytes(chunk2));
        reader.finishPacket(false);
        // A sample ends when the next access unit's first slice has been read.
        reader.startPacket(3000, 0);
        reader.consume(bytes(TRAIL));
        reader.finishPacket(false);

        FakeTrack video = tracks.get(0);
        assertEquals("video/hevc", video.format.sampleMimeType);
        assertEquals("hvc1.1.6.L93.B0", video.format.codecs);
        assertEquals(64, video.format.width);
        // The SPS gives 64x56; cropping leaves 64x48.
        assertEquals(48, video.format.height);
        assertEquals(4f / 3, video.format.pixelWidthHeightRatio, 1e-6);
        // The format's first initialization entry is VPS, SPS and PPS joined, start codes
        // included.
        assertArrayEquals(concat(VPS, sps, PPS), video.format.initializationData.get(0));
        assertEquals(1, video.samples.size());
        // One sample, at time 1000 with flags 1, spans the first access unit; its offset of 2 *
        // TRAIL.length shows that both later slices were written before the sample's metadata.
        assertArrayEquals(new long[] {1000, 1, first.length, 2 * TRAIL.length}, video.samples.get(0));
        // The track data is every unit received, in order, with the split start code rejoined.
        assertArrayEquals(concat(first, TRAIL, TRAIL), video.data.toByteArray());

        assertEquals(captionFormat, captions.format);
        // The SEI's single CEA-608 triple becomes a 3-byte caption sample at the access unit's
        // time.
        assertArrayEquals(new long[] {1000, 1, 3, 0}, captions.samples.get(0));
        assertArrayEquals(new byte[] {(byte) 0xFC, (byte) 0x94, 0x20}, captions.data.toByteArray());
    }

    private static ParsableBytes bytes(byte[] data) {
        ParsableBytes bytes = new ParsableBytes();
        bytes.reset(data, data.length);
        return bytes;
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    /** Writes bits and Exp-Golomb codes, then a NAL unit with emulation prevention bytes. */
    private static final class Bits {
        private final StringBuilder bits = new StringBuilder();

        Bits put(long value, int count) {
            // Appends count bits of value as '0' and '1' characters, most significant first.
            for (int i = count - 1; i >= 0; i--) {
                bits.append((value >>> i & 1) == 1 ? '1' : '0');
            }
            return this;
        }

        Bits ue(int value) {
            // Exp-Golomb: length is the bit length of value + 1. For 4, the value 5 is 101 with
            // length 3, giving 00 then 101.
            int length = 32 - Integer.numberOfLeadingZeros(value + 1);
            return put(0, length - 1).put(value + 1, length);
        }

        /**
         * header is the first NAL header byte; the second is always written as 1.
         */
        byte[] nal(int header) {
            // Pads with zeros to a whole byte before the bit string is cut into bytes.
            while (bits.length() % 8 != 0) {
                bits.append('0');
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[] {0, 0, 1, (byte) header, 1}, 0, 5);
            int zeros = 0;
            for (int i = 0; i < bits.length(); i += 8) {
                int value = Integer.parseInt(bits.substring(i, i + 8), 2);
                // After two zero bytes, any byte from 0 to 3 gets a 3 inserted first, so 00 00 01
                // in the payload becomes 00 00 03 01 and cannot be read as a start code.
                if (zeros >= 2 && value <= 3) {
                    out.write(3);
                    // The inserted 3 is nonzero, so the zero count starts again.
                    zeros = 0;
                }
                out.write(value);
                zeros = value == 0 ? zeros + 1 : 0;
            }
            return out.toByteArray();
        }
    }
}
