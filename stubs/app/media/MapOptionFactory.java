// Stands for the ads SDK's MapOptionFactory helpers: each builds a provider from its arguments.
package app.media;

public final class MapOptionFactory {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
