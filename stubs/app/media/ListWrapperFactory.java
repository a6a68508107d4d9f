// Stands for the ads SDK's ListWrapperFactory: a provider built from the given providers.
package app.media;

public final class ListWrapperFactory extends StubProvider { public ListWrapperFactory(Object... args) { super(args); } }
