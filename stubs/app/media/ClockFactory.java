// Stands for the ads SDK's ClockFactory: a shared provider instance.
package app.media;

public final class ClockFactory extends StubProvider { public static final ClockFactory INSTANCE = new ClockFactory(); }
