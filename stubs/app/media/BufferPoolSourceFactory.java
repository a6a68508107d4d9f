// Stands for the ads SDK's buffer pool source factory.
package app.media;

public final class BufferPoolSourceFactory extends StubProvider { public BufferPoolSourceFactory(Object... a) { super(a); } }
