// Stands for the ads SDK's EmitterFactory: a provider built from the given providers.
package app.media;

public final class EmitterFactory extends StubProvider { public EmitterFactory(Object... args) { super(args); } }
