// Stands for the ads SDK's buffer pool factory.
package app.media;

public final class BufferPoolFactory extends StubProvider { public BufferPoolFactory(Object... a) { super(a); } }
