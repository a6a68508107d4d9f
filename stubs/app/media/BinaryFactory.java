// Stands for the ads SDK's binary factory: providers built from their arguments.
package app.media;

public final class BinaryFactory {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
