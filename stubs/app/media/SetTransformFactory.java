// Stands for the ads SDK's set transform factory: providers built from their arguments.
package app.media;

public final class SetTransformFactory {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
