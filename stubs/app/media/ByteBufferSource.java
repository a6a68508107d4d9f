package app.media;

// Stands for the ads SDK's byte buffer source.
public interface ByteBufferSource {}
