// Stands for the ads SDK's RuntimeProviders helpers: each builds a provider from its arguments.
package app.media;

public final class RuntimeProviders {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
