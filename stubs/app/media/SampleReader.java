// Stands for the media library's H.265 sample reader state: where the open sample and NAL unit start, and their flags.
package app.media;

public final class SampleReader {
    public final TrackOutput output;
    public boolean checkFirstSliceFlag;
    public boolean isFirstSlice;
    public boolean isFirstParameterSet;
    public boolean readingSample;
    public boolean readingParameterSets;
    public boolean sampleIsKeyframe;
    public boolean nalUnitHasKeyframeData;
    public long nalUnitPosition;
    public long samplePosition;
    public long sampleTimeUs;
    public long nalUnitTimeUs;
    public int nalUnitBytesRead;

    public SampleReader(TrackOutput output) {
        this.output = output;
    }

    /** Ends the sample at nalUnitPosition; offset counts the bytes written after that point. */
    public void outputSample(int offset) {
        if (sampleTimeUs == -9223372036854775807L) {
            return;
        }
        output.sampleMetadata(sampleTimeUs, sampleIsKeyframe ? 1 : 0, (int) (nalUnitPosition - samplePosition), offset, null);
    }
}
