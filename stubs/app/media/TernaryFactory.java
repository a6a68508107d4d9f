// Stands for the ads SDK's ternary factory: providers built from their arguments.
package app.media;

public final class TernaryFactory {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
