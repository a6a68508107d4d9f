// Stands for the ads SDK's LogModule: a shared provider instance.
package app.media;

public final class LogModule extends StubProvider { public static final LogModule INSTANCE = new LogModule(); }
