// Stands for the ads SDK's delegating provider.
package app.media;

public final class DelegatingProvider extends StubProvider { public DelegatingProvider(Object... a) { super(a); } }
