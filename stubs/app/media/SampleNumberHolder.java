// Stands for the media library's sample-number holder filled by the FLAC frame header check.
package app.media;

public final class SampleNumberHolder {
    public long sampleNumber;

    public SampleNumberHolder(long sampleNumber) {
        this.sampleNumber = sampleNumber;
    }
}
