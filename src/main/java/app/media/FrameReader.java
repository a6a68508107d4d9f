/*
 * Splits an audio byte stream into frame-sized samples for one track. consume runs a state
 * machine: state 0 scans for a frame sync, state 1 gathers and parses the four-byte header, and
 * any other state copies the frame body to the output. createTracks must run before consume, which
 * requires output to be set. startPacket supplies a start timestamp, which then advances by one
 * frame duration per completed frame.
 */
package app.media;

import app.media.util.Assertions;

public final class FrameReader implements PayloadReader {
    public int bytesRead;
    public TrackOutput output;
    public final String language;
    public String trackId;
    public final ParsableBytes headerBuffer = new ParsableBytes(4);
    public final MpegAudioHeader headerParser = new MpegAudioHeader();
    /**
     * 0 means scanning for sync, 1 means reading the header, and any other value means copying
     * frame body bytes.
     */
    public int state = 0;
    /**
     * This sentinel means no timestamp is known. Frames are passed through without sample metadata
     * until startPacket supplies one.
     */
    public long timeUs = -9223372036854775807L;

    public FrameReader(String language) {
        // The first sync byte is always 0xFF, so it is stored once here and the scan only has to
        // fill in the second header byte.
        this.headerBuffer.data[0] = -1;
        this.language = language;
    }

    public long frameDurationUs;
    public int frameSize;
    public boolean prevSyncByte;
    public boolean formatSent;

    @Override
    public final void consume(ParsableBytes input) {
        Assertions.checkNotNull(this.output);
        outer:
        while (input.bytesLeft() > 0) {
            if (this.state == 0) {
                // Scan for the frame sync: 0xFF followed by a byte with the top three bits set.
                byte[] bytes = input.data;
                int index = input.position;
                int limit = input.limit;
                while (true) {
                    if (index >= limit) {
                        input.setPosition(limit);
                        continue outer;
                    }
                    int next = index + 1;
                    byte c = bytes[index];
                    boolean isValidStart = c == (byte) -1;
                    // A sync is found only when the previous byte was 0xFF and this byte has its
                    // top three bits set. prevSyncByte keeps its value across consume calls, so a
                    // sync split between two inputs is still found.
                    int found = this.prevSyncByte ? (c & 0xE0) == 0xE0 ? 1 : 0 : 0;
                    this.prevSyncByte = isValidStart;
                    if (found != 0) {
                        input.setPosition(next);
                        // Clearing the flag keeps the next scan, after this frame, from pairing a
                        // stale 0xFF with its first byte.
                        this.prevSyncByte = false;
                        headerBuffer.data[1] = c;
                        // Two header bytes are already in headerBuffer, so header reading
                        // continues at offset 2.
                        this.bytesRead = 2;
                        state = 1;
                        break;
                    }
                    index = next;
                }
            } else if (this.state != 1) {
                // bytesRead starts at 4 here because frameSize counts the header bytes already
                // sent.
                int min = Math.min(input.bytesLeft(), frameSize - bytesRead);
                this.output.sampleData(input, min);
                bytesRead += min;
                if (bytesRead >= frameSize) {
                    // Without a known timestamp, the frame's bytes still reach the output but no
                    // sample metadata is written.
                    if (this.timeUs != -9223372036854775807L) {
                        this.output.sampleMetadata(this.timeUs, 1, frameSize, 0, null);
                        this.timeUs += frameDurationUs;
                    }
                    this.bytesRead = 0;
                    state = 0;
                }
            } else {
                int min2 = Math.min(input.bytesLeft(), 4 - bytesRead);
                input.readBytes(headerBuffer.data, bytesRead, min2);
                bytesRead += min2;
                if (bytesRead >= 4) {
                    headerBuffer.setPosition(0);
                    // On a failed parse, the loop falls back to scanning after the bytes already
                    // consumed for this header.
                    if (headerParser.setForHeaderData(headerBuffer.readInt())) {
                        frameSize = headerParser.frameSize;
                        if (!formatSent) {
                            // Computed only from the first valid header, using integer division:
                            // 1152 samples at 44100 Hz gives 1152000000 / 44100 = 26122
                            // microseconds.
                            frameDurationUs = (headerParser.samplesPerFrame * 1000000L) / headerParser.sampleRate;
                            FormatBuilder formatBuilder = new FormatBuilder();
                            formatBuilder.id = trackId;
                            formatBuilder.sampleMimeType = headerParser.mimeType;
                            formatBuilder.maxInputSize = 4096;
                            formatBuilder.channelCount = headerParser.channels;
                            formatBuilder.sampleRate = headerParser.sampleRate;
                            formatBuilder.language = language;
                            output.format(new TrackFormat(formatBuilder));
                            formatSent = true;
                        }
                        // readInt moved the position to 4, so it is reset before the header is
                        // copied out as the start of the sample.
                        headerBuffer.setPosition(0);
                        output.sampleData(headerBuffer, 4);
                        state = 2;
                    } else {
                        bytesRead = 0;
                        state = 0;
                    }
                }
            }
        }
    }

    @Override
    public final void finishPacket(boolean value) {
    }

    @Override
    public final void resetState() {
        // Clearing prevSyncByte and the timestamp stops a stale sync byte or time from carrying
        // into data that follows a reset.
        this.state = 0;
        this.bytesRead = 0;
        this.prevSyncByte = false;
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public final void createTracks(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        // A new id is generated first so that the format id and track id read next belong to it.
        idGenerator.generateNewId();
        this.trackId = idGenerator.getFormatId();
        this.output = extractorOutput.track(idGenerator.getTrackId(), 1);
    }

    @Override
    public final void startPacket(long timestampUs, int flags) {
        // The sentinel is ignored, so a packet with no timestamp keeps the time advanced from
        // earlier frames.
        if (timestampUs != -9223372036854775807L) {
            this.timeUs = timestampUs;
        }
    }
}
