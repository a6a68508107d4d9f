// Stands for the media library's elementary stream reader: turns a stream's payload into samples.
package app.media;

public interface PayloadReader {
    void resetState();

    void createTracks(ExtractorOutput output, TrackIdGenerator idGenerator);

    /** A packet starts; timeUs is -9223372036854775807L when it carries no time. */
    void startPacket(long timeUs, int flags);

    void consume(ParsableBytes data);

    void finishPacket(boolean endOfStream);
}
