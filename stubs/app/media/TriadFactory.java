// Stands for the ads SDK's TriadFactory: a provider built from the given providers.
package app.media;

public final class TriadFactory extends StubProvider { public TriadFactory(Object... args) { super(args); } }
