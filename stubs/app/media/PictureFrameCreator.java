// Stands for the media library's Parcelable creator of PictureFrame.
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

public final class PictureFrameCreator implements Parcelable.Creator<PictureFrame> {
    @Override
    public PictureFrame createFromParcel(Parcel parcel) {
        return new PictureFrame(parcel);
    }

    @Override
    public PictureFrame[] newArray(int size) {
        return new PictureFrame[size];
    }
}
