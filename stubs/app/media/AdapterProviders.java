// Stands for the ads SDK's AdapterProviders helpers: each builds a provider from its arguments.
package app.media;

public final class AdapterProviders {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
