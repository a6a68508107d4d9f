/*
 * Implements TrackOutput for reader tests. format keeps the last format given, sampleData appends
 * bytes to data, and sampleMetadata logs one long array per sample.
 */
package app.media;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Test track output: keeps the format, the bytes and each sample's time, flags, size and offset. */
final class FakeTrack implements TrackOutput {
    TrackFormat format;
    final ByteArrayOutputStream data = new ByteArrayOutputStream();
    final List<long[]> samples = new ArrayList<>();

    @Override
    public void format(TrackFormat format) {
        this.format = format;
    }

    @Override
    public void sampleData(ParsableBytes bytes, int length) {
        // Copies from the buffer's current position, then skips the same length, so the caller
        // sees those bytes as consumed.
        data.write(bytes.data, bytes.position, length);
        bytes.skipBytes(length);
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
        // cryptoData is not kept.
        samples.add(new long[] {timeUs, flags, size, offset});
    }
}
