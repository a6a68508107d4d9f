// Stands for the ads SDK's RecorderCollectorFactory: a provider built from the given providers.
package app.media;

public final class RecorderCollectorFactory extends StubProvider { public RecorderCollectorFactory(Object... args) { super(args); } }
