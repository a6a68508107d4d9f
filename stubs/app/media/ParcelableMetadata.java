// Stands for the media library's metadata entry: parcelable, and able to fill in a media metadata builder.
package app.media;

import android.os.Parcelable;

public interface ParcelableMetadata extends Parcelable {
    void populate(com.google.android.gms.internal.ads.MediaMetadataBuilder builder);
}
