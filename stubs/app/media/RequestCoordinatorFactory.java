// Stands for the ads SDK's RequestCoordinatorFactory: a provider built from the given providers.
package app.media;

public final class RequestCoordinatorFactory extends StubProvider { public RequestCoordinatorFactory(Object... args) { super(args); } }
