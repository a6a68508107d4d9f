// Stands for the ads SDK's ScheduledPairProviders helpers: each builds a provider from its arguments.
package app.media;

public final class ScheduledPairProviders {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
