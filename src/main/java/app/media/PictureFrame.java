/*
 * Holds an embedded picture's type, MIME type, description, dimensions, color info and image
 * bytes. parse reads these from a ParsableBytes in a fixed order of ints and length-prefixed
 * strings, then copies the image bytes and moves the read position past them. The Parcel
 * constructor and writeToParcel move the same fields through an Android Parcel. populate hands the
 * bytes and picture type to a metadata builder as artwork, and equality and hashing cover every
 * field.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PictureFrame implements ParcelableMetadata {
    public static final Parcelable.Creator<PictureFrame> CREATOR = new PictureFrameCreator();
    public final String mimeType;
    public final int pictureType;
    public final String description;
    public final int width;
    public final int height;
    public final int colorDepth;
    public final int colorCount;
    public final byte[] data;

    public PictureFrame(int pictureType, String mimeType, String description, int width, int height, int colorDepth, int colorCount, byte[] data) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.colorDepth = colorDepth;
        this.colorCount = colorCount;
        this.data = data;
    }

    /**
     * Field order must match writeToParcel exactly, starting with pictureType before mimeType.
     */
    public PictureFrame(Parcel parcel) {
        this.pictureType = parcel.readInt();
        this.mimeType = parcel.readString();
        this.description = parcel.readString();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
        this.colorDepth = parcel.readInt();
        this.colorCount = parcel.readInt();
        this.data = parcel.createByteArray();
    }

    /**
     * Expects the reader to be positioned at the picture type; on return, its position sits just
     * after the image bytes.
     */
    public static PictureFrame parse(ParsableBytes parsableBytes) {
        int pictureType = parsableBytes.readInt();
        // Each string is preceded by its byte length; the MIME type is decoded as US-ASCII and the
        // description as UTF-8.
        String mimeType = parsableBytes.readString(parsableBytes.readInt(), java.nio.charset.StandardCharsets.US_ASCII);
        String description = parsableBytes.readString(parsableBytes.readInt(), java.nio.charset.StandardCharsets.UTF_8);
        int width = parsableBytes.readInt();
        int height = parsableBytes.readInt();
        int colorDepth = parsableBytes.readInt();
        int colorCount = parsableBytes.readInt();
        // The bytes are copied straight from the backing array at position, so the position is
        // moved on by hand below. A negative length throws at the allocation, and a length beyond
        // the remaining data throws in arraycopy.
        int length = parsableBytes.readInt();
        byte[] bytes = new byte[length];
        System.arraycopy(parsableBytes.data, parsableBytes.position, bytes, 0, length);
        parsableBytes.position += length;
        return new PictureFrame(pictureType, mimeType, description, width, height, colorDepth, colorCount, bytes);
    }

    @Override // app.media.ParcelableMetadata
    public final void populate(com.google.android.gms.internal.ads.MediaMetadataBuilder entry) {
        // Passes the stored array itself, together with pictureType, to the builder's artwork
        // setter.
        entry.setArtworkData(this.data, this.pictureType);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PictureFrame.class != obj.getClass()) {
            return false;
        }
        PictureFrame pictureFrame = (PictureFrame) obj;
        // mimeType and description are compared with equals, so both must be non-null on this
        // side; data is compared by content.
        return this.pictureType == pictureFrame.pictureType && this.mimeType.equals(pictureFrame.mimeType) && this.description.equals(pictureFrame.description) && this.width == pictureFrame.width && this.height == pictureFrame.height && this.colorDepth == pictureFrame.colorDepth && this.colorCount == pictureFrame.colorCount && Arrays.equals(this.data, pictureFrame.data);
    }

    @Override
    public final int hashCode() {
        // Seeds with 17*31 = 527 and folds all eight fields with a factor of 31, in the order
        // equals checks them; data contributes its content hash.
        return ((((((((((((((this.pictureType + 527) * 31) + this.mimeType.hashCode()) * 31) + this.description.hashCode()) * 31) + this.width) * 31) + this.height) * 31) + this.colorDepth) * 31) + this.colorCount) * 31) + Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        // Shows only the MIME type and description; the image bytes are left out.
        return "Picture: mimeType=" + this.mimeType + ", description=" + this.description;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.pictureType);
        parcel.writeString(this.mimeType);
        parcel.writeString(this.description);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeInt(this.colorDepth);
        parcel.writeInt(this.colorCount);
        parcel.writeByteArray(this.data);
    }
}
