// Stands for the media library's format builder: the fields a track format is built from.
package app.media;

import java.util.List;

public final class FormatBuilder {
    public String id;
    public String sampleMimeType;
    public String codecs;
    public String language;
    public int width = -1;
    public int height = -1;
    public float pixelWidthHeightRatio = 1f;
    public int maxInputSize = -1;
    public int channelCount = -1;
    public int sampleRate = -1;
    public List<byte[]> initializationData;
}
