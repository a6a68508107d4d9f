// Stands for the ads SDK's sink source factory.
package app.media;

public final class SinkSourceFactory extends StubProvider { public SinkSourceFactory(Object... a) { super(a); } }
