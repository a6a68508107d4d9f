// Stands for the media library's media format: what a track holds, as built by FormatBuilder.
package app.media;

import java.util.Collections;
import java.util.List;

public final class TrackFormat {
    public final String id;
    public final String sampleMimeType;
    public final String codecs;
    public final String language;
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;
    public final int maxInputSize;
    public final int channelCount;
    public final int sampleRate;
    public final List<byte[]> initializationData;

    public TrackFormat(FormatBuilder builder) {
        id = builder.id;
        sampleMimeType = builder.sampleMimeType;
        codecs = builder.codecs;
        language = builder.language;
        width = builder.width;
        height = builder.height;
        pixelWidthHeightRatio = builder.pixelWidthHeightRatio;
        maxInputSize = builder.maxInputSize;
        channelCount = builder.channelCount;
        sampleRate = builder.sampleRate;
        initializationData = builder.initializationData == null ? Collections.emptyList() : builder.initializationData;
    }
}
