// Stands for the ads SDK's request providers: providers built from their arguments.
package app.media;

public final class RequestProviders {
    public static <T> T of(Object... args) { return StubProvider.of(args); }
}
