/*
 * Holds an MLLT frame's header values and its two deviation arrays, and moves them through an
 * Android Parcel. writeToParcel writes frameCount, bytesPerFrame and bitsPerSample, then the bytes
 * and bits deviation arrays. The Parcel constructor reads them back in that same order. Equality
 * and hashing cover all five fields and compare the arrays by content.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class MlltFrame extends BaseFrame {
    public static final Parcelable.Creator<MlltFrame> CREATOR = new MlltFrameCreator();
    public final int frameCount;
    public final int bitsPerSample;
    public final int[] bitsDeviations;
    public final int[] bytesDeviations;
    public final int bytesPerFrame;

    /**
     * Stores the caller's arrays themselves, so later changes the caller makes to them also change
     * this frame's equals and hashCode results.
     */
    public MlltFrame(int frameCount, int bytesPerFrame, int bitsPerSample, int[] bytesDeviations, int[] bitsDeviations) {
        super("MLLT");
        this.frameCount = frameCount;
        this.bytesPerFrame = bytesPerFrame;
        this.bitsPerSample = bitsPerSample;
        this.bytesDeviations = bytesDeviations;
        this.bitsDeviations = bitsDeviations;
    }

    /**
     * Reads in exactly the order writeToParcel writes; reordering either side would shift every
     * later field into the wrong slot.
     */
    public MlltFrame(Parcel parcel) {
        super("MLLT");
        this.frameCount = parcel.readInt();
        this.bytesPerFrame = parcel.readInt();
        this.bitsPerSample = parcel.readInt();
        this.bytesDeviations = parcel.createIntArray();
        this.bitsDeviations = parcel.createIntArray();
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
        if (obj == null || MlltFrame.class != obj.getClass()) {
            return false;
        }
        MlltFrame mlltFrame = (MlltFrame) obj;
        return this.frameCount == mlltFrame.frameCount && this.bytesPerFrame == mlltFrame.bytesPerFrame && this.bitsPerSample == mlltFrame.bitsPerSample && Arrays.equals(this.bytesDeviations, mlltFrame.bytesDeviations) && Arrays.equals(this.bitsDeviations, mlltFrame.bitsDeviations);
    }

    @Override
    public final int hashCode() {
        // Seeds with 17 (17*31 = 527) and folds each field with a factor of 31, in the order
        // equals compares them. For example, all ints 0 and both arrays null
        // (Arrays.hashCode(null) is 0) gives 527*31*31*31*31 = 486695567.
        return ((((((((this.frameCount + 527) * 31) + this.bytesPerFrame) * 31) + this.bitsPerSample) * 31) + Arrays.hashCode(this.bytesDeviations)) * 31) + Arrays.hashCode(this.bitsDeviations);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.frameCount);
        parcel.writeInt(this.bytesPerFrame);
        parcel.writeInt(this.bitsPerSample);
        parcel.writeIntArray(this.bytesDeviations);
        parcel.writeIntArray(this.bitsDeviations);
    }
}
