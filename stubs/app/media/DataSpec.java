// Stands for the media library's data spec: which bytes of which resource to read.
package app.media;

import android.net.Uri;

public final class DataSpec {
    public final Uri uri;
    /** Offset of the first byte to read. */
    public final long position;
    /** -1 reads to the end. */
    public final long length;

    /** uriPositionOffset and flags are not used here. */
    public DataSpec(Uri uri, long uriPositionOffset, long position, long length, int flags) {
        // Unlike the library's DataSpec, this constructor does not reject a negative position or a
        // length other than -1 or above zero.
        this.uri = uri;
        this.position = position;
        this.length = length;
    }
}
