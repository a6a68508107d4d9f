/*
 * Holds an audio timing snapshot in one of two forms. The first wraps an AudioTrack with a
 * reusable AudioTimestamp.
 */
package app.media;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

import java.nio.ByteBuffer;

public final class AudioTrackTimestamp {
    public long framePosition;
    public final Object audioTimestamp;
    public long nanoTime;
    public long positionFrames;
    public final Object audioTrack;

    public AudioTrackTimestamp(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
        this.audioTimestamp = new AudioTimestamp();
    }

    /**
     * The second form stores ByteBuffers in the same Object fields along with three positions.
     */
    public AudioTrackTimestamp(ByteBuffer byteBuffer, long framePosition, long nanoTime, long positionFrames, ByteBuffer timestampBuffer) {
        this.audioTrack = byteBuffer;
        this.framePosition = framePosition;
        this.nanoTime = nanoTime;
        this.positionFrames = positionFrames;
        this.audioTimestamp = timestampBuffer;
    }
}
