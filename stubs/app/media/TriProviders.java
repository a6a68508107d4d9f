// Stands for the ads SDK's tri providers: providers built from their arguments.
package app.media;

public final class TriProviders {
    public static <T> T of(Object... args) { return StubProvider.of(args); }
}
