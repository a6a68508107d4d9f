// Stands for the media library's Parcelable creator of MotionPhotoMetadata.
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

public final class MotionPhotoCreator implements Parcelable.Creator<MotionPhotoMetadata> {
    @Override
    public MotionPhotoMetadata createFromParcel(Parcel parcel) {
        return new MotionPhotoMetadata(parcel);
    }

    @Override
    public MotionPhotoMetadata[] newArray(int size) {
        return new MotionPhotoMetadata[size];
    }
}
