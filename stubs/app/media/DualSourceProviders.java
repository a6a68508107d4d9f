// Stands for the ads SDK's DualSourceProviders helpers: each builds a provider from its arguments.
package app.media;

public final class DualSourceProviders {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
