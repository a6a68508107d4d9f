// Stands for the ads SDK's buffer pool.
package app.media;

public final class BufferPool extends StubProvider { public BufferPool(Object... a) { super(a); } }
