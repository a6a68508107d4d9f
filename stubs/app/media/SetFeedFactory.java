// Stands for the ads SDK's SetFeedFactory helpers: each builds a provider from its arguments.
package app.media;

public final class SetFeedFactory {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
