package app.media;

import mediainfo.MediaInfo;

public final class MediaInfoMapper implements ValueMapper {
    public static final MediaInfoMapper INSTANCE = new MediaInfoMapper();

    @Override
    public final Object apply(Object obj) {
        MediaInfo mediaInfo = (MediaInfo) obj;
        return mediaInfo == null ? new TaggedString(null, 3) : new TaggedString(mediaInfo.value, 3);
    }
}
