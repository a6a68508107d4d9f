/*
 * Parcelable creator that rebuilds a ParcelData through its Parcel constructor and allocates
 * ParcelData arrays of the requested size.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelData(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ParcelData[size];
    }
}
