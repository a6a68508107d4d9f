/*
 * Extends SeekIndex with time conversion and a current-time query.
 */
package app.media;

public interface TimeOffsetSource extends SeekIndex {
    long toLocalTime(long time);

    long currentTime();
}
