/*
 * Declares how to feed a byte range into an array of digests, and report a duration.
 */
package app.media;

import java.io.IOException;
import java.security.MessageDigest;

public interface DigestSource {
    void updateDigest(MessageDigest[] digests, long offset, int length) throws IOException;

    long getDuration();
}
