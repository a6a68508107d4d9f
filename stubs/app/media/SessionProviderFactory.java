// Stands for the ads SDK's session provider factory.
package app.media;

public final class SessionProviderFactory extends StubProvider { public SessionProviderFactory(Object... a) { super(a); } }
