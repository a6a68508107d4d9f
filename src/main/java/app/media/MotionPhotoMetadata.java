/*
 * Holds five longs (photo start, photo size, photo timestamp, video start and video size) with
 * value equality over all five. It also provides a matching hash, a readable string and Parcel
 * support that writes and reads the fields in one fixed order.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

final public class MotionPhotoMetadata implements ParcelableMetadata {
   public final long photoStartPosition;
   public final long photoSize;
   public final long photoPresentationTimestampUs;
   public final long videoStartPosition;
   public final long videoSize;
   public static final Parcelable.Creator<MotionPhotoMetadata> CREATOR;

   /**
    * Adds nothing to the media metadata builder.
    */
   @Override
   public final void populate(com.google.android.gms.internal.ads.MediaMetadataBuilder builder) {
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && MotionPhotoMetadata.class == other.getClass()) {
         MotionPhotoMetadata metadata = (MotionPhotoMetadata)other;
         return this.photoStartPosition == metadata.photoStartPosition && this.photoSize == metadata.photoSize && this.photoPresentationTimestampUs == metadata.photoPresentationTimestampUs && this.videoStartPosition == metadata.videoStartPosition && this.videoSize == metadata.videoSize;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      long value = this.photoStartPosition;
      // Each long is folded to an int as (int)(v ^ v >>> 32), and the running hash is multiplied
      // by 31 before the next field is added. With every field zero, the result is 527 * 31^4 =
      // 486695567.
      int hash = ((int)(value ^ value >>> 32) + 527) * 31;
      value = this.photoSize;
      hash = (hash + (int)(value ^ value >>> 32)) * 31;
      value = this.photoPresentationTimestampUs;
      hash = (hash + (int)(value ^ value >>> 32)) * 31;
      value = this.videoStartPosition;
      hash = (hash + (int)(value ^ value >>> 32)) * 31;
      value = this.videoSize;
      return hash + (int)(value ^ value >>> 32);
   }

   @Override
   public final String toString() {
      // Lists all five fields in declaration order after a fixed prefix.
      StringBuilder builder = new StringBuilder("Motion photo metadata: photoStartPosition=");
      builder.append(this.photoStartPosition);
      builder.append(", photoSize=");
      builder.append(this.photoSize);
      builder.append(", photoPresentationTimestampUs=");
      builder.append(this.photoPresentationTimestampUs);
      builder.append(", videoStartPosition=");
      builder.append(this.videoStartPosition);
      builder.append(", videoSize=");
      builder.append(this.videoSize);
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // This order must match the Parcel constructor below, which reads the longs back one by one
      // in the same sequence.
      parcel.writeLong(this.photoStartPosition);
      parcel.writeLong(this.photoSize);
      parcel.writeLong(this.photoPresentationTimestampUs);
      parcel.writeLong(this.videoStartPosition);
      parcel.writeLong(this.videoSize);
   }

   public MotionPhotoMetadata(long photoStartPosition, long photoSize, long photoPresentationTimestampUs, long videoStartPosition, long videoSize) {
      this.photoStartPosition = photoStartPosition;
      this.photoSize = photoSize;
      this.photoPresentationTimestampUs = photoPresentationTimestampUs;
      this.videoStartPosition = videoStartPosition;
      this.videoSize = videoSize;
   }

   public MotionPhotoMetadata(Parcel parcel) {
      this.photoStartPosition = parcel.readLong();
      this.photoSize = parcel.readLong();
      this.photoPresentationTimestampUs = parcel.readLong();
      this.videoStartPosition = parcel.readLong();
      this.videoSize = parcel.readLong();
   }

   @Override
   public final int describeContents() {
      // Zero because only plain longs are written, with no file descriptors.
      return 0;
   }

   static {
      CREATOR = new MotionPhotoCreator();
   }
}
