// Stands for the ads SDK's SetWrapperFactory: a provider built from the given providers.
package app.media;

public final class SetWrapperFactory extends StubProvider { public SetWrapperFactory(Object... args) { super(args); } }
