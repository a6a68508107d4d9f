package app.media;

// Stands for the player.
public interface Player {
    Timeline getTimeline();

    int getCurrentPeriodIndex();

    boolean isPlayingAd();

    long getContentPosition();

    int getCurrentAdGroupIndex();

    int getCurrentAdIndexInAdGroup();
}
