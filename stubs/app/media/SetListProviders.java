// Stands for the ads SDK's SetListProviders helpers: each builds a provider from its arguments.
package app.media;

public final class SetListProviders {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
