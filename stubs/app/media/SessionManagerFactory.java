// Stands for the ads SDK's session manager factory.
package app.media;

public final class SessionManagerFactory extends StubProvider { public SessionManagerFactory(Object... a) { super(a); } }
