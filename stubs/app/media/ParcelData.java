// Stands for the ads SDK's parcelable data.
package app.media;

import android.os.Parcel;

public class ParcelData {
    public ParcelData(Parcel parcel) {}
}
