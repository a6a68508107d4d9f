// Stands for the ads SDK's OptOutProviders helpers: each builds a provider from its arguments.
package app.media;

public final class OptOutProviders {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
