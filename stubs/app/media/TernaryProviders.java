// Stands for the ads SDK's ternary providers: providers built from their arguments.
package app.media;

public final class TernaryProviders {
    public static <T> T of(Object... args) { return StubProvider.of(args); }
}
