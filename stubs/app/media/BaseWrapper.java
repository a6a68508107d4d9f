package app.media;

// Stands for the ads SDK's request wrapper.
public class BaseWrapper {
    public final ByteBufferSource source;

    public BaseWrapper(ByteBufferSource source) { this.source = source; }
}
