// Stands for the media library's Parcelable creator of MlltFrame.
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

public final class MlltFrameCreator implements Parcelable.Creator<MlltFrame> {
    @Override
    public MlltFrame createFromParcel(Parcel parcel) {
        return new MlltFrame(parcel);
    }

    @Override
    public MlltFrame[] newArray(int size) {
        return new MlltFrame[size];
    }
}
