// Stands for the ads SDK's RequestCoreFactory: a provider built from the given providers.
package app.media;

public final class RequestCoreFactory extends StubProvider { public RequestCoreFactory(Object... args) { super(args); } }
