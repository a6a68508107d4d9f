// Stands for the ads SDK's media metadata builder; keeps the artwork handed to it.
package com.google.android.gms.internal.ads;

public class f_2 {
    public byte[] artworkData;
    public int artworkDataType;

    public f_2 a(byte[] data, int pictureType) {
        this.artworkData = data.clone();
        this.artworkDataType = pictureType;
        return this;
    }
}
