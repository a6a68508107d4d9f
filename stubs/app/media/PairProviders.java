// Stands for the ads SDK's PairProviders helpers: each builds a provider from its arguments.
package app.media;

public final class PairProviders {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
    public static <T> T of(Object... args) { return StubProvider.of(args); }
}
