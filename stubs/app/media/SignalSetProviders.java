// Stands for the ads SDK's SignalSetProviders helpers: each builds a provider from its arguments.
package app.media;

public final class SignalSetProviders {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
