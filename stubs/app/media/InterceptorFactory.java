// Stands for the ads SDK's InterceptorFactory: a provider built from the given providers.
package app.media;

public final class InterceptorFactory extends StubProvider { public InterceptorFactory(Object... args) { super(args); } }
