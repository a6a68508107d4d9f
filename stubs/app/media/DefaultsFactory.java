// Stands for the ads SDK's DefaultsFactory: a provider built from the given providers.
package app.media;

public final class DefaultsFactory extends StubProvider { public DefaultsFactory(Object... args) { super(args); } }
