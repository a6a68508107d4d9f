// Stands for the ads SDK's load strategy factory.
package app.media;

public final class LoadStrategyFactory extends StubProvider { public LoadStrategyFactory(Object... a) { super(a); } }
