// Stands for the ads SDK's TrackerFactory helpers: each builds a provider from its arguments.
package app.media;

public final class TrackerFactory {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
