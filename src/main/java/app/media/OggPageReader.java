/*
 * Finds byte positions in an Ogg stream through a seek state machine driven by readSeekPosition.
 * States 0 and 1 measure the duration from the granule of the last page. State 2 bisects by byte
 * offset toward the target granule, state 3 then steps forward page by page, and state 4 is idle.
 * A result of -1 means there is nothing to seek; non-negative results are byte positions to
 * continue from.
 */
package app.media;

import app.media.util.Assertions;

import java.io.EOFException;
import java.io.IOException;

public final class OggPageReader implements PageSeeker {
    public final OggStreamReader pageSource;
    public final long startOffset;
    public final long endOffset;
    public int state;
    public long durationUs;
    public final OggPageHeader pageReader;

    /**
     * Bisection bounds: the target granule is searched between lowGranule at lowOffset and
     * highGranule at highOffset, and equal offsets end the bisection.
     */
    public long targetGranule;
    public long lowOffset;
    public long highOffset;
    public long lowGranule;
    public long highGranule;
    public long firstPageStart;

    public OggPageReader(OggStreamReader pageSource, long startOffset, long endOffset, long dataLength, long duration, boolean durationKnown) {
        Assertions.checkArgument(startOffset >= 0 && endOffset > startOffset);
        this.pageSource = pageSource;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        // The supplied duration is used, and the reader starts idle, unless the length differs
        // from the byte span and durationKnown is false; in that case the duration is measured
        // first.
        if (dataLength != (endOffset - startOffset) && !durationKnown) {
            state = 0;
        } else {
            durationUs = duration;
            state = 4;
        }
        pageReader = new OggPageHeader();
    }

    @Override
    public final SeekIndex createSeekIndex() {
        // No seek index is offered while the duration is 0, e.g. before measurement has finished.
        if (durationUs != 0) {
            return new OggSeekIndex(this);
        }
        return null;
    }

    @Override
    public final void seekToTimeUs(long timeUs) {
        // The target is clamped to [0, durationUs - 1], e.g. 5000 with a duration of 3000 becomes
        // 2999, and bisection restarts over the whole byte range.
        targetGranule = Math.max(0, Math.min(timeUs, durationUs - 1));
        state = 2;
        lowOffset = startOffset;
        highOffset = endOffset;
        lowGranule = 0;
        highGranule = durationUs;
    }

    @Override
    public final long readSeekPosition(ExtractorInput input) throws IOException {
        switch (state) {
            case 0:
                firstPageStart = input.getPosition();
                state = 1;
                // Jumps to 65307 bytes before the end, the largest possible Ogg page (27 + 255 +
                // 255 × 255), so the last page starts inside that window; if that point is not
                // after the current position, scanning starts in place.
                long previousPageEnd = endOffset - 65307L;
                if (previousPageEnd > firstPageStart) {
                    return previousPageEnd;
                }
                // fallthrough
            case 1:
                pageReader.reset();
                if (!pageReader.resyncToPage(input, -1L)) {
                    throw new EOFException();
                }
                pageReader.populate(input, false);
                OggPageHeader header = pageReader;
                ((ExtractorInputReader) input).skipFully(header.headerSize + header.payloadSize, false);
                // granule of the last page that was read and skipped completely
                long lastGranule = pageReader.granulePosition;
                // Skips pages until one has the end-of-stream flag (value 4 in the header type),
                // or until resync, the end offset, header parsing or a full skip fails; the
                // granule of the last fully skipped page becomes the duration.
                while (!((pageReader.type & 4) == 4) && pageReader.resyncToPage(input, -1L)) {
                    long currentPosition = input.getPosition();
                    if (currentPosition >= endOffset || !pageReader.populate(input, true)) {
                        break;
                    }
                    OggPageHeader oggPageHeader = pageReader;
                    int pageSize = oggPageHeader.headerSize + oggPageHeader.payloadSize;
                    boolean tryForward = false;
                    try {
                        ((ExtractorInputReader) input).skipFully(pageSize, false);
                        tryForward = true;
                    } catch (EOFException e) {
                        // ignore
                    }
                    if (!tryForward) {
                        break;
                    }
                    lastGranule = pageReader.granulePosition;
                }
                durationUs = lastGranule;
                state = 4;
                // Returns to where measurement began, so normal reading resumes there.
                return firstPageStart;
            case 2:
                break;
            case 3:
                break;
            default:
                return -1L;
        }

        if (state == 2) {
            // Equal bounds mean bisection has finished and linear scanning takes over.
            long candidate = lowOffset != highOffset
                    ? findPageByGranule(input)
                    : -1;
            if (candidate != -1) {
                return candidate;
            }
            state = 3;
        }

        // Linear phase: pages are skipped until one's granule passes the target, and that page is
        // left unread. The result encodes lowGranule as a negative number, e.g. 0 gives -2,
        // keeping it apart from -1 and from any position.
        while (true) {
            pageReader.resyncToPage(input, -1L);
            pageReader.populate(input, false);
            if (pageReader.granulePosition > targetGranule) {
                input.resetPeekPosition();
                state = 4;
                return -(lowGranule + 2L);
            }
            OggPageHeader header = pageReader;
            ((ExtractorInputReader) input).skipFully(header.headerSize + header.payloadSize, false);
            // Tracks the last page that ends at or before the target.
            lowOffset = input.getPosition();
            lowGranule = pageReader.granulePosition;
        }
    }

    /**
     * One bisection step: reads the first page found before highOffset and narrows the bounds on
     * the side where it falls. Returns the next position to try, or -1 when the target lies at or
     * after that page's granule by less than 72000.
     */
    private long findPageByGranule(ExtractorInput input) throws IOException {
        long pos = input.getPosition();
        if (!pageReader.resyncToPage(input, highOffset)) {
            // With no page before highOffset, failing at lowOffset itself means the stream has no
            // page; otherwise the search falls back to lowOffset.
            if (lowOffset == pos) {
                throw new IOException("No ogg page can be found.");
            }
            return lowOffset;
        }
        pageReader.populate(input, false);
        input.resetPeekPosition();
        long delta = targetGranule - pageReader.granulePosition;
        int pageLength = pageReader.headerSize + pageReader.payloadSize;

        if (delta >= 0 && delta < 72_000) {
            return -1;
        }

        // A page past the target pulls the high bound back to where this step started reading; a
        // page before it moves the low bound past that page's end.
        if (delta < 0) {
            highOffset = pos;
            highGranule = pageReader.granulePosition;
        } else {
            lowOffset = input.getPosition() + pageLength;
            lowGranule = pageReader.granulePosition;
        }

        // Once the window is under 100000 bytes, it collapses to lowOffset and bisection ends.
        if (highOffset - lowOffset < 100_000) {
            highOffset = lowOffset;
            return lowOffset;
        }

        // Interpolates from the granule distance, e.g. bounds 1,000,000 bytes apart, granules 0 to
        // 100,000 and a delta of 20,000 give 200,000 bytes. One page length is subtracted, or two
        // when the target is at or before the page, then the result is clamped into [lowOffset,
        // highOffset - 1].
        long estimate = input.getPosition() - (pageLength * (delta <= 0 ? 2L : 1L)) +
                delta * (highOffset - lowOffset) / (highGranule - lowGranule);
        return Math.max(lowOffset, Math.min(estimate, highOffset - 1));
    }
}
