// Stands for the ads SDK's SecondarySetModule: a shared provider instance.
package app.media;

public final class SecondarySetModule extends StubProvider { public static final SecondarySetModule INSTANCE = new SecondarySetModule(); }
