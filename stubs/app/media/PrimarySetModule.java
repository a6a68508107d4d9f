// Stands for the ads SDK's PrimarySetModule: a shared provider instance.
package app.media;

public final class PrimarySetModule extends StubProvider { public static final PrimarySetModule INSTANCE = new PrimarySetModule(); }
