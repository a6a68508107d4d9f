// Stands for the ads SDK's session factory provider (not app.media.SessionFactory, which builds a Session).
package factory;

import app.media.StubProvider;

public final class SessionFactory extends StubProvider { public static final SessionFactory INSTANCE = new SessionFactory(); public SessionFactory(Object... a) { super(a); } }
