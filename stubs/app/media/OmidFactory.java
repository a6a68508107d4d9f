// Stands for the ads SDK's omid factory.
package app.media;

public final class OmidFactory extends StubProvider { public OmidFactory(Object... a) { super(a); } }
