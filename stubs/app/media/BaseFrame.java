// Stands for the media library's ID3 frame base: a parcelable metadata entry with a frame id.
package app.media;

import android.os.Parcelable;

public abstract class BaseFrame implements Parcelable {
    public final String id;

    public BaseFrame(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return id;
    }
}
