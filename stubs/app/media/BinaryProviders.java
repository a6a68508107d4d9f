// Stands for the ads SDK's binary providers: providers built from their arguments.
package app.media;

public final class BinaryProviders {
    public static <T> T of(Object... args) { return StubProvider.of(args); }
}
