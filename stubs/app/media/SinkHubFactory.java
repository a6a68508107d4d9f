// Stands for the ads SDK's sink hub factory.
package app.media;

public final class SinkHubFactory extends StubProvider { public SinkHubFactory(Object... a) { super(a); } }
