// Stands for the ads SDK's media metadata builder; keeps the artwork handed to it.
package com.google.android.gms.internal.ads;

public class MediaMetadataBuilder {
    public byte[] artworkData;
    public int artworkDataType;

    public MediaMetadataBuilder setArtworkData(byte[] data, int pictureType) {
        this.artworkData = data.clone();
        this.artworkDataType = pictureType;
        return this;
    }
}
