// Stands for the ads SDK's background defaults.
package app.media;

public final class BackgroundDefaults extends StubProvider implements StaticProvider { public static final BackgroundDefaults INSTANCE = new BackgroundDefaults(); }
