// Stands for the ads SDK's ApiProvider: a provider built from the given providers.
package app.media;

public final class ApiProvider extends StubProvider { public ApiProvider(Object... args) { super(args); } }
