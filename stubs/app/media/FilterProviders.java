// Stands for the ads SDK's filter providers: providers built from their arguments.
package app.media;

public final class FilterProviders {
    public static <T> T of(Object... args) { return StubProvider.of(args); }
}
