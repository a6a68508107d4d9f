// Stands for the media library's cleartext-not-permitted HTTP data source exception (code 2007).
package app.media;

import java.io.IOException;

public final class CleartextException extends NetworkException {
    public CleartextException(IOException cause, DataSpec dataSpec) {
        super("Cleartext HTTP traffic not permitted", cause, dataSpec, 2007, 1);
    }
}
