// Stands for the media library's parsed H.265 sequence parameter set.
package app.media;

public final class SpsData {
    public int generalProfileSpace;
    public boolean generalTierFlag;
    public int generalProfileIdc;
    public int generalProfileCompatibilityFlags;
    public final int[] constraintBytes = new int[6];
    public int generalLevelIdc;
    public int width;
    public int height;
    public float pixelWidthHeightRatio = 1f;
}
