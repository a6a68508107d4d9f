// Stands for the ads SDK's ClientProvider: a provider built from the given providers.
package app.media;

public final class ClientProvider extends StubProvider { public ClientProvider(Object... args) { super(args); } }
