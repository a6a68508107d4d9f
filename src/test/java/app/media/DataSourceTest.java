/*
 * Checks reading files through FileDataSource and RangeSplitDataSource, and the reason codes set
 * on DataSourceException and NetworkException. Each file test writes the ten ASCII bytes
 * "0123456789" to a fresh temporary file, so every byte shows its own position and the bytes read
 * prove which range was served.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataSourceTest {
    private static final byte[] DATA = "0123456789".getBytes();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * TemporaryFolder gives each test its own file and removes it after the test.
     */
    private Uri file() throws IOException {
        File file = folder.newFile();
        Files.write(file.toPath(), DATA);
        return Uri.fromFile(file);
    }

    @Test
    public void fileSourceReadsRequestedRange() throws IOException {
        FileDataSource source = new FileDataSource();

        // Position 2 and length 5 cover bytes 2 through 6, and open returns that length.
        assertEquals(5, source.open(new DataSpec(file(), 0, 2, 5, 0)));
        byte[] buffer = new byte[10];
        // Asking for 10 bytes returns only the 5 left in the range; the next read returns -1 to
        // mark the end.
        assertEquals(5, source.read(buffer, 0, 10));
        assertEquals(-1, source.read(buffer, 5, 5));
        assertArrayEquals("23456".getBytes(), Arrays.copyOf(buffer, 5));
        source.close();
        // After close, the source no longer reports a Uri.
        assertEquals(null, source.getUri());
    }

    @Test
    public void fileSourceReportsMissingFileAndPositionPastEnd() throws IOException {
        Uri missing = Uri.fromFile(new File(folder.getRoot(), "missing"));
        // A missing file and a position past the end of the file both fail in open, with distinct
        // reasons, 2005 and 2008.
        assertEquals(2005, assertThrows(DataSourceException.class, () -> new FileDataSource().open(new DataSpec(missing, 0, 0, -1, 0))).reason);
        Uri uri = file();
        assertEquals(2008, assertThrows(DataSourceException.class, () -> new FileDataSource().open(new DataSpec(uri, 0, 20, -1, 0))).reason);
    }

    @Test
    public void rangeSplitReadsHeadThenTail() throws IOException {
        Uri uri = file();
        FileDataSource head = new FileDataSource();
        FileDataSource tail = new FileDataSource();
        // The head source serves the bytes before 4 and the tail serves 4 onward.
        RangeSplitDataSource source = new RangeSplitDataSource(head, 4, tail);

        // From position 2 with no length, the 8 bytes left split into 2 from the head (bytes 2 and
        // 3) and 6 from the tail (bytes 4 through 9).
        assertEquals(8, source.open(new DataSpec(uri, 0, 2, -1, 0)));
        assertEquals(2, head.bytesRemaining);
        assertEquals(6, tail.bytesRemaining);
        byte[] buffer = new byte[20];
        // One read of 20 crosses from the head into the tail and returns all 8 bytes.
        assertEquals(8, source.read(buffer, 0, 20));
        assertArrayEquals("23456789".getBytes(), Arrays.copyOf(buffer, 8));
        assertEquals(-1, source.read(buffer, 0, 20));
        source.close();

        // A range that ends at the split is read from the head only.
        RangeSplitDataSource headOnly = new RangeSplitDataSource(new FileDataSource(), 4, new FileDataSource());
        assertEquals(4, headOnly.open(new DataSpec(uri, 0, 0, 4, 0)));
        assertEquals(4, headOnly.read(buffer, 0, 20));
        // After the 4 head bytes, the next read returns -1 without turning to the tail.
        assertEquals(-1, headOnly.read(buffer, 0, 20));
    }

    @Test
    public void networkErrorsGetCodes() {
        DataSpec spec = new DataSpec(Uri.parse("http://example.test/a"), 0, 0, -1, 0);
        // SocketTimeoutException is a kind of InterruptedIOException, yet it gets its own code
        // rather than the 1004 of the general case.
        assertEquals(2002, NetworkException.fromIoException(new SocketTimeoutException(), spec, 1).reason);
        assertEquals(1004, NetworkException.fromIoException(new InterruptedIOException(), spec, 1).reason);
        // Any other IOException maps to 2001 here, with 2 as the third argument.
        assertEquals(2001, NetworkException.fromIoException(new IOException("reset"), spec, 2).reason);
        // A message of this cleartext form yields the CleartextException subclass.
        NetworkException cleartext = NetworkException.fromIoException(new IOException("Cleartext HTTP traffic to x Not Permitted"), spec, 1);
        assertTrue(cleartext instanceof CleartextException);
        assertEquals(2007, cleartext.reason);
    }
}
