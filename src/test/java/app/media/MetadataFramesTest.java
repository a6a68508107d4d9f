/*
 * Checks that PictureFrame.parse reads a picture block field by field from ParsableBytes. It also
 * checks that an MlltFrame written to a Parcel reads back equal through its CREATOR.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MetadataFramesTest {
    @Test
    public void parsesPictureBlock() {
        // The check mark takes three UTF-8 bytes, so the written length of 9 counts bytes, not
        // characters.
        byte[] description = "Front ✓".getBytes(StandardCharsets.UTF_8);
        ByteBuffer block = ByteBuffer.allocate(64);
        block.putInt(3).putInt(9).put("image/png".getBytes(StandardCharsets.US_ASCII));
        block.putInt(description.length).put(description);
        block.putInt(640).putInt(480).putInt(24).putInt(0).putInt(3).put(new byte[] {1, 2, 3});
        ParsableBytes bytes = new ParsableBytes();
        // The limit is the written position, so the buffer's unused trailing zeros are not part of
        // the input and bytesLeft can reach 0.
        bytes.reset(block.array(), block.position());

        PictureFrame picture = PictureFrame.parse(bytes);

        assertEquals(new PictureFrame(3, "image/png", "Front ✓", 640, 480, 24, 0, new byte[] {1, 2, 3}), picture);
        assertEquals(0, bytes.bytesLeft());
    }

    @Test
    public void mlltFrameSurvivesParcel() {
        MlltFrame frame = new MlltFrame(10, 418, 26, new int[] {1, 2}, new int[] {3, 4});
        Parcel parcel = Parcel.obtain();
        frame.writeToParcel(parcel, 0);
        // The parcel must be rewound before reading, or createFromParcel would start after the
        // written data.
        parcel.setDataPosition(0);

        MlltFrame copy = MlltFrame.CREATOR.createFromParcel(parcel);

        assertEquals(frame, copy);
        assertEquals("MLLT", copy.id);
        assertArrayEquals(new int[] {3, 4}, copy.bitsDeviations);
        parcel.recycle();
    }
}
