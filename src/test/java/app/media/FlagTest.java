/*
 * Exercises the several Flag constructors: FLAC and transport-stream seekers that place a target
 * against what they read from an ExtractorInputReader, long and string flags read through
 * FlagRegistry, and an event that calls a PlayerListener. The streams are built in place from
 * fixed-size frames and packets, so every byte position is a simple multiple. The registry
 * references are static, so clearRegistry empties them after each test.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlagTest {
    /**
     * Each FLAC frame takes 200 bytes, so frame i starts at i * FRAME.
     */
    private static final int FRAME = 200;

    @After
    public void clearRegistry() {
        FlagRegistry.readerRef.set(null);
        FlagRegistry.listenerRef.set(null);
    }

    /** Ten FLAC frames of 4096 samples (44.1 kHz, stereo, 16 bit), each with a CRC-8 checked header. */
    private static byte[] flacStream(int corruptFrame) {
        byte[] stream = new byte[10 * FRAME];
        for (int i = 0; i < 10; i++) {
            // The last header byte is the frame number i, so frame i holds the samples from i *
            // 4096 onward.
            byte[] header = {(byte) 0xFF, (byte) 0xF8, (byte) 0xC9, 0x18, (byte) i};
            int crc = 0;
            for (byte b : header) {
                crc ^= b & 0xFF;
                for (int bit = 0; bit < 8; bit++) {
                    // One MSB-first step of CRC-8 with polynomial 0x07: shift left, XOR in 0x07
                    // when the top bit was set, then mask back to a byte.
                    crc = (crc & 0x80) != 0 ? (crc << 1 ^ 0x07) & 0xFF : crc << 1 & 0xFF;
                }
            }
            System.arraycopy(header, 0, stream, i * FRAME, 5);
            // The checksum follows the five header bytes; adding 1 to it for the chosen frame
            // makes that frame's check fail.
            stream[i * FRAME + 5] = (byte) (i == corruptFrame ? crc + 1 : crc);
        }
        return stream;
    }

    @Test
    public void flacSeekComparesFrameSampleNumbers() throws Exception {
        // Passing -1 leaves every frame intact.
        Flag seeker = new Flag(new FlacStreamInfo(16, 4096, 44_100, 2, 16, 10 * 4096), 0xFFF8);
        byte[] stream = flacStream(-1);

        // Target 3 * 4096 + 100 = 12388 lies in frame 3 (samples 12288 to 16383), so the frame
        // read at 3 * FRAME is the target.
        assertResult(SeekPoints.TYPE_TARGET_FOUND, 3 * FRAME, seeker.getSeekPoints(new ExtractorInputReader(stream, 3 * FRAME), 3 * 4096 + 100));
        // Target 32768 lies beyond frame 3, so the seeker reports the next frame's start, 4 *
        // FRAME, as a lower bound.
        assertResult(SeekPoints.TYPE_UNDERESTIMATED, 4 * FRAME, seeker.getSeekPoints(new ExtractorInputReader(stream, 3 * FRAME), 8 * 4096));
        // Target 100 lies before frame 3, so the frame found is too late.
        assertResult(SeekPoints.TYPE_OVERESTIMATED, 3 * FRAME, seeker.getSeekPoints(new ExtractorInputReader(stream, 3 * FRAME), 100));
        // A header with a bad checksum is not a frame, so frame 5 follows frame 3.
        byte[] corrupt = flacStream(4);
        // Target 16394 falls in frame 4's range, but frame 4 is rejected; the next frame found is
        // 5, starting at 20480, past the target, so frame 3 is kept.
        assertResult(SeekPoints.TYPE_TARGET_FOUND, 3 * FRAME, seeker.getSeekPoints(new ExtractorInputReader(corrupt, 3 * FRAME), 4 * 4096 + 10));
    }

    /** A transport stream packet of PID 0x100 carrying a PCR (90 kHz base), or of another PID. */
    private static byte[] packet(int pid, long pcr) {
        byte[] packet = new byte[188];
        packet[0] = 0x47;
        // The 13-bit PID spans the low five bits of byte 1 and all of byte 2.
        packet[1] = (byte) (pid >> 8 & 0x1F);
        packet[2] = (byte) pid;
        // 0x20 marks an adaptation field with no payload; its length byte of 183 fills the packet,
        // since 4 + 1 + 183 = 188.
        packet[3] = 0x20;
        packet[4] = (byte) 183;
        // 0x10 sets the PCR flag in the adaptation field.
        packet[5] = 0x10;
        for (int i = 0; i < 4; i++) {
            // The 33-bit PCR base is written as its top 32 bits, pcr >> 25 down to pcr >> 1, in
            // bytes 6 to 9.
            packet[6 + i] = (byte) (pcr >> (25 - 8 * i));
        }
        // The lowest base bit becomes the top bit of byte 10, followed by six reserved one bits.
        packet[10] = (byte) ((pcr & 1) << 7 | 0x7E);
        return packet;
    }

    @Test
    public void pcrSeekFindsPacketNearTarget() throws Exception {
        byte[] stream = new byte[11 * 188];
        // The leading packet has another PID, so the seeker must skip its PCR.
        System.arraycopy(packet(0x200, 99_000), 0, stream, 0, 188);
        for (int i = 0; i < 10; i++) {
            // 4500 ticks of the 90 kHz clock are 50 ms, so packet i + 1 carries i * 50 ms.
            System.arraycopy(packet(0x100, 4_500L * i), 0, stream, (i + 1) * 188, 188);
        }
        // Only PID 0x100 is read and the adjuster's offset is 0, so the 260 ms target (260_000 us)
        // settles on the 200 ms PCR in packet 5, at 5 * 188.
        Flag seeker = new Flag(0x100, new TimestampAdjuster(0));

        // PCRs come every 50 ms; the one at 200 ms is within 100 ms of the target.
        assertResult(SeekPoints.TYPE_TARGET_FOUND, 5 * 188, seeker.getSeekPoints(new ExtractorInputReader(stream, 0), 260_000));
        // The target of 5 s lies past the last PCR, 9 * 4500 = 40500 ticks = 450 ms, so the seeker
        // points to the end of the stream, 11 * 188, and passes that time on as the one to update.
        SeekPoints beyond = seeker.getSeekPoints(new ExtractorInputReader(stream, 0), 5_000_000);
        assertResult(SeekPoints.TYPE_UNDERESTIMATED, 11 * 188, beyond);
        assertEquals(450_000, beyond.timestampToUpdate);
    }

    @Test
    public void adFlagReadsSourceOrDefault() {
        // A long flag named limit, with default 7.
        Flag flag = Flag.ofLong("limit", 7);
        List<String> events = new ArrayList<>();
        FlagRegistry.listenerRef.set(new FlagListener() {
            @Override
            public void onReaderMissing() {
                events.add("missing");
            }
        });
        // With no reader set, getValue returns the default and tells the listener once that the
        // reader is missing.
        assertEquals(7L, flag.getValue());
        assertEquals(1, events.size());

        FlagRegistry.readerRef.set(new FlagReader() {
            public Boolean readBoolean(String name, Boolean defaultValue) { return defaultValue; }
            // This reader answers only for limit; every other name gets the caller's default.
            public Long readLong(String name, Long defaultValue) { return name.equals("limit") ? 42L : defaultValue; }
            public Double readDouble(String name, Double defaultValue) { return defaultValue; }
            public String readString(String name, String defaultValue) { return defaultValue; }
        });
        assertEquals(42L, flag.getValue());
        // A string flag the reader does not know falls back to its default.
        assertEquals("x", Flag.ofString("other", "x").getValue());
    }

    @Test
    public void eventModeReportsDiscontinuity() {
        ContentHolder oldPosition = new ContentHolder();
        ContentHolder newPosition = new ContentHolder();
        List<Object[]> calls = new ArrayList<>();
        PlayerListener listener = (PlayerListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {PlayerListener.class}, (proxy, method, args) -> {
                    assertEquals("onPositionDiscontinuity", method.getName());
                    calls.add(args);
                    return null;
                });

        // invoke calls onPositionDiscontinuity on the listener with the two holders and the 1
        // given at construction.
        new Flag(1, oldPosition, newPosition).invoke(listener);

        assertEquals(1, calls.size());
        // The holders are checked by identity, together with the integer 1.
        assertTrue(calls.get(0)[0] == oldPosition && calls.get(0)[1] == newPosition && (int) calls.get(0)[2] == 1);
    }

    /**
     * Compares only the type and the byte position; other fields are checked where a test needs
     * them.
     */
    private static void assertResult(int type, long position, SeekPoints result) {
        assertEquals(type, result.type);
        assertEquals(position, result.bytePositionToUpdate);
    }
}
