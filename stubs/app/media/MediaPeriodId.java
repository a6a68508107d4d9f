// Stands for the player's media period id.
package app.media;

public class MediaPeriodId {
    public Object periodUid;
    public int adGroupIndex;
    public int adIndexInAdGroup;
    public int nextAdGroupIndex;
}
