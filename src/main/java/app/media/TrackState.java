/*
 * Holds per-stream parsing state and writes one sample's metadata to a TrackOutput on request.
 * Callers set the timestamp fields. flushSample reads them and writes nothing while pendingTimeUs
 * holds the unset sentinel.
 */
package app.media;

import android.util.SparseArray;

public final class TrackState {

    public final TrackOutput writer;

    public final SparseArray tracks;

    public final SparseArray chunkOffsets;

    public long baseTimeUs;

    public long startTimeUs;

    public boolean isKeyframe;

    public long lastTimeUs;

    public int sampleIndex;

    public boolean initialized;

    public long pendingTimeUs;

    public TrackState(TrackOutput writer) {
        this.writer = writer;
        this.tracks = new SparseArray();
        this.chunkOffsets = new SparseArray();
        new BitArrayReader(new byte[128], 0, 0);
        this.initialized = false;
    }

    public final void flushSample(int i) {
        // The sentinel below equals Long.MIN_VALUE + 1.
        long timeUs = this.pendingTimeUs;
        // no sample pending
        if (timeUs == -9223372036854775807L) {
            return;
        }
        // A flag of 1 marks a keyframe, and 0 marks any other sample.
        int flags = this.isKeyframe ? 1 : 0;
        // The size is baseTimeUs minus lastTimeUs, cast to int. For example, baseTimeUs 5000 and
        // lastTimeUs 3200 give 1800.
        long size = this.baseTimeUs - this.lastTimeUs;
        this.writer.sampleMetadata(timeUs, flags, (int) size, i, null);
    }
}
