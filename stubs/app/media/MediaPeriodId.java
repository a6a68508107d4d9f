package app.media;

// Stands for the player's media period id.
public class MediaPeriodId {
    public Object periodUid;
    public int adGroupIndex;
    public int adIndexInAdGroup;
    public int nextAdGroupIndex;
}
