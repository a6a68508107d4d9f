/*
 * Drives FrameReader through createTracks, startPacket and consume, then checks what reaches a
 * FakeTrack: the format read from the first frame header, one sample per frame with its time, size
 * and offset, and the frame bytes. The input is a false sync and a stray byte followed by two
 * frames, delivered in two chunks.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameReaderTest {
    /** MPEG-1 layer III, 128 kbit/s, 44.1 kHz, joint stereo: 417 bytes a frame. */
    private static byte[] frame(int fill) {
        byte[] frame = new byte[417];
        Arrays.fill(frame, (byte) fill);
        // Only the four header bytes differ from the fill byte, and the fill shows which frame a
        // byte came from.
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        frame[3] = 0x64;
        return frame;
    }

    @Test
    public void readsFramesAfterFalseSyncAndAcrossChunks() {
        FakeTrack track = new FakeTrack();
        FrameReader reader = new FrameReader("und");
        // Every track request returns the same FakeTrack.
        reader.createTracks((id, type) -> track, new TrackIdGenerator(1, 1));
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // A false sync (bitrate index 0) and a byte that puts the first frame off a 4-byte boundary.
        stream.write(new byte[] {(byte) 0xFF, (byte) 0xE2, 0, 0, 0x12}, 0, 5);
        stream.write(frame(1), 0, 417);
        stream.write(frame(2), 0, 417);
        byte[] data = stream.toByteArray();
        // The second frame's sync pair is split between two chunks.
        int split = 5 + 417 + 1;

        // Starting at time 0 gives the first frame time 0; each later frame adds one frame's
        // duration.
        reader.startPacket(0, 0);
        reader.consume(bytes(Arrays.copyOfRange(data, 0, split)));
        // The sync pair is completed only by the second chunk, so the reader must carry its state
        // across consume calls.
        reader.consume(bytes(Arrays.copyOfRange(data, split, data.length)));

        assertEquals("audio/mpeg", track.format.sampleMimeType);
        assertEquals(44100, track.format.sampleRate);
        assertEquals(2, track.format.channelCount);
        assertEquals("und", track.format.language);
        assertEquals(2, track.samples.size());
        // The fields are time, flags, size and offset; each frame is a whole 417-byte sample.
        assertArrayEquals(new long[] {0, 1, 417, 0}, track.samples.get(0));
        // 1152 samples at 44.1 kHz last 26122 us.
        assertArrayEquals(new long[] {26122, 1, 417, 0}, track.samples.get(1));
        // The five leading bytes are skipped, so the track data starts at the first frame and
        // holds both frames unchanged.
        assertArrayEquals(Arrays.copyOfRange(data, 5, data.length), track.data.toByteArray());
    }

    private static ParsableBytes bytes(byte[] data) {
        ParsableBytes bytes = new ParsableBytes();
        // reset wraps the array and uses its full length as the readable limit.
        bytes.reset(data, data.length);
        return bytes;
    }
}
