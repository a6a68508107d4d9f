// Stands for the media library's extractor output: hands out one track output per track id.
package app.media;

/**
 * Only track is declared; the library's ExtractorOutput also declares endTracks and seekMap.
 */
public interface ExtractorOutput {
    /** type: 1 audio, 2 video, 3 text. */
    TrackOutput track(int id, int type);
}
