// Stands for the ads SDK's session state factory.
package app.media;

public final class SessionStateFactory extends StubProvider { public static final SessionStateFactory INSTANCE = new SessionStateFactory(); }
