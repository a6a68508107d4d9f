package app.media;

/**
 * Implementations supply a conversion of a time value and a current time, both as long.
 */
public interface TimeOffsetSource extends SourceComponent {
    long toLocalTime(long time);

    long currentTime();
}
