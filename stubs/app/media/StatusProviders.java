// Stands for the ads SDK's StatusProviders helpers: each builds a provider from its arguments.
package app.media;

public final class StatusProviders {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
