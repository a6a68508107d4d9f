// Stands for the ads SDK's ContextFactoryImpl: a provider built from the given providers.
package app.media;

public final class ContextFactoryImpl extends StubProvider { public ContextFactoryImpl(Object... args) { super(args); } }
