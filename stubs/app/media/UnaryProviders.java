// Stands for the ads SDK's UnaryProviders helpers: each builds a provider from its arguments.
package app.media;

public final class UnaryProviders {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
    public static <T> T of(Object... args) { return StubProvider.of(args); }
}
