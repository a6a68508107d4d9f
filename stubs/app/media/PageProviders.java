// Stands for the ads SDK's PageProviders helpers: each builds a provider from its arguments.
package app.media;

public final class PageProviders {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
