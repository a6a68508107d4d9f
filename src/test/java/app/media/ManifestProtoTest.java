/*
 * Checks how ManifestProto adds items, and that newBuilder starts from the shared default
 * instance.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ManifestProtoTest {
    @Test
    public void addingItemsCopiesTheSharedEmptyList() {
        ManifestProto message = new ManifestProto();
        ManifestProto.addItem(message, "a");
        ManifestProto.addItem(message, "b");
        assertEquals(2, message.getItemCount());
        // A new message still has no items, so addItem did not write into a list that other
        // messages share.
        assertEquals(0, new ManifestProto().getItemCount());
    }

    @Test
    public void newBuilderStartsFromTheDefaultInstance() {
        assertSame(ManifestProto.getDefaultInstance(), ManifestProto.newBuilder().defaultInstance);
    }
}
