// Stands for the media library's data source: opens a data spec and reads its bytes.
package app.media;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public interface DataSource {
    /** Returns the number of bytes that can be read, or -1 when unknown. */
    long open(DataSpec dataSpec) throws IOException;

    /** Returns the number of bytes read, or -1 at the end of the opened range. */
    int read(byte[] buffer, int offset, int length) throws IOException;

    Uri getUri();

    Map getResponseHeaders();

    void close() throws IOException;

    void addTransferListener(TransferListener listener);
}
