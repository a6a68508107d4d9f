// Stands for the ads SDK's SignalsCollector: a provider built from the given providers.
package app.media;

public final class SignalsCollector extends StubProvider { public SignalsCollector(Object... args) { super(args); } }
