// Stands for the ads SDK's session lookup module.
package app.media;

public final class SessionLookupModule extends StubProvider { public static final SessionLookupModule INSTANCE = new SessionLookupModule(); }
