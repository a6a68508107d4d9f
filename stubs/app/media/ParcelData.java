package app.media;

import android.os.Parcel;

// Stands for the ads SDK's parcelable data.
public class ParcelData {
    public ParcelData(Parcel parcel) {}
}
