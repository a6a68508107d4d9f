// Stands for the ads SDK's request wrapper.
package app.media;

public class BaseWrapper {
    public final ByteBufferSource source;

    public BaseWrapper(ByteBufferSource source) { this.source = source; }
}
