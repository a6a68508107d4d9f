// Stands for the ads SDK's RequestDefaultsModule: a shared provider instance.
package app.media;

public final class RequestDefaultsModule extends StubProvider implements RequestDefaults { public static final RequestDefaultsModule INSTANCE = new RequestDefaultsModule(); }
