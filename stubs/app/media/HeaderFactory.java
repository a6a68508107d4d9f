// Stands for the ads SDK's HeaderFactory: a provider built from the given providers.
package app.media;

public final class HeaderFactory extends StubProvider { public HeaderFactory(Object... args) { super(args); } }
