// Stands for the ads SDK's clock provider factory.
package app.media;

public final class ClockProviderFactory extends StubProvider { public ClockProviderFactory(Object... a) { super(a); } }
