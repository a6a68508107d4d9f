// Stands for the ads SDK's clock defaults.
package app.media;

public final class ClockDefaults extends StubProvider implements SharedProvider { public static final ClockDefaults INSTANCE = new ClockDefaults(); }
