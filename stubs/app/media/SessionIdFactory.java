// Stands for the ads SDK's session id factory.
package app.media;

public final class SessionIdFactory extends StubProvider { public SessionIdFactory(Object... a) { super(a); } }
