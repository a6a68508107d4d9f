// Stands for the ads SDK's time sources.
package app.media;

public final class TimeSources extends StubProvider implements TimeSourceProvider { public static final TimeSources DEFAULT = new TimeSources(); }
