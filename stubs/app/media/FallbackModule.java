// Stands for the ads SDK's FallbackModule: a shared provider instance.
package app.media;

public final class FallbackModule extends StubProvider { public static final FallbackModule INSTANCE = new FallbackModule(); }
