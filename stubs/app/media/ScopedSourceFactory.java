// Stands for the ads SDK's scoped source factory.
package app.media;

public final class ScopedSourceFactory extends StubProvider { public ScopedSourceFactory(Object... a) { super(a); } }
