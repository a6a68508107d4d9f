/*
 * Maps a MediaInfo to a TaggedString tagged 3 that holds its value; a null input still yields a
 * tagged string with null content.
 */
package app.media;

import com.google.common.base.Function;
import mediainfo.MediaInfo;

public final class MediaInfoMapper implements Function<Object, Object> {
    public static final MediaInfoMapper INSTANCE = new MediaInfoMapper();

    @Override
    public final Object apply(Object input) {
        MediaInfo mediaInfo = (MediaInfo) input;
        return mediaInfo == null ? new TaggedString(null, 3) : new TaggedString(mediaInfo.value, 3);
    }
}
