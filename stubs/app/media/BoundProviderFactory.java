// Stands for the ads SDK's bound provider factory.
package app.media;

public final class BoundProviderFactory extends StubProvider { public BoundProviderFactory(Object... a) { super(a); } }
