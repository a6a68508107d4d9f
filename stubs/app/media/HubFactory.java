// Stands for the ads SDK's hub factory.
package app.media;

public final class HubFactory extends StubProvider { public HubFactory(Object... a) { super(a); } }
