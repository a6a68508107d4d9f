/*
 * Passes the given byte buffer source straight to the BaseWrapper constructor, adding nothing.
 */
package app.media;

public final class WrappedRequest extends BaseWrapper {
    public WrappedRequest(final ByteBufferSource src) {
        super(src);
    }
}
