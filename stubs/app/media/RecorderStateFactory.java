// Stands for the ads SDK's RecorderStateFactory: a provider built from the given providers.
package app.media;

public final class RecorderStateFactory extends StubProvider { public RecorderStateFactory(Object... args) { super(args); } }
