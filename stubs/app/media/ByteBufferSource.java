// Stands for the ads SDK's byte buffer source.
package app.media;

public interface ByteBufferSource {}
