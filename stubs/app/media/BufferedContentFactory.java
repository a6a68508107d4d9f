// Stands for the ads SDK's buffered content factory.
package app.media;

public final class BufferedContentFactory extends StubProvider { public BufferedContentFactory(Object... a) { super(a); } }
