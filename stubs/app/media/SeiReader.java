// Stands for the media library's SEI reader: the closed-caption tracks that SEI caption data goes to.
package app.media;

import java.util.List;

public final class SeiReader {
    private final List<TrackFormat> captionFormats;
    public final TrackOutput[] outputs;

    public SeiReader(List<TrackFormat> captionFormats) {
        this.captionFormats = captionFormats;
        this.outputs = new TrackOutput[captionFormats.size()];
    }

    public void createOutputs(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        for (int i = 0; i < outputs.length; i++) {
            idGenerator.generateNewId();
            outputs[i] = extractorOutput.track(idGenerator.getTrackId(), 3);
            // Unlike the library, there is no MIME type check and no format id set here.
            outputs[i].format(captionFormats.get(i));
        }
    }
}
