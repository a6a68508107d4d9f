// Stands for the player.
package app.media;

public interface Player {
    Timeline getTimeline();

    int getCurrentPeriodIndex();

    boolean isPlayingAd();

    long getContentPosition();

    int getCurrentAdGroupIndex();

    int getCurrentAdIndexInAdGroup();
}
