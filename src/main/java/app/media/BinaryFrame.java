/*
 * Holds a frame made of an id string and a raw byte array. Frames compare and hash by id plus
 * array contents, and cross a Parcel as the id followed by the bytes.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

final public class BinaryFrame extends BaseFrame {
   public final byte[] data;
   public static final Parcelable.Creator<BinaryFrame> CREATOR;

   @Override
   public final boolean equals(Object other) {
      if (BinaryFrame.this == other) {
         return true;
      }

      if (other != null && BinaryFrame.class == other.getClass()) {
         BinaryFrame frame = (BinaryFrame) other;
         return id.equals(frame.id) && Arrays.equals(data, frame.data);
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Yields (id.hashCode() + 527) * 31 + Arrays.hashCode(data), so two frames that are equal by
      // content share a hash.
      int idHash = id.hashCode() + 527;
      return Arrays.hashCode(data) + idHash * 31;
   }

   public BinaryFrame(String id, byte data[]) {
      super(id);
      this.data = data;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // This order must match the Parcel constructor, which reads the string first and then the
      // array.
      parcel.writeString(id);
      parcel.writeByteArray(data);
   }

   public BinaryFrame(Parcel parcel) {
      super(parcel.readString());
      this.data = parcel.createByteArray();
   }

   static {
      CREATOR = new BinaryFrameCreator();
   }
}
