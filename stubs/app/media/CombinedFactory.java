// Stands for the ads SDK's combined factory: providers built from their arguments.
package app.media;

public final class CombinedFactory {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
