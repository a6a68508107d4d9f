// Stands for the ads SDK's merged factory: providers built from their arguments.
package app.media;

public final class MergedFactory {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
