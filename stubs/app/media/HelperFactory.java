// Stands for the ads SDK's helper factory.
package app.media;

public final class HelperFactory extends StubProvider { public HelperFactory(Object... a) { super(a); } }
