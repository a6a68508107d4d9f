// Stands for the ads SDK's CollectorSetProvider: a provider built from the given providers.
package app.media;

public final class CollectorSetProvider extends StubProvider { public CollectorSetProvider(Object... args) { super(args); } }
