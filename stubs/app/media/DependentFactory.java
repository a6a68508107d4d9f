// Stands for the ads SDK's dependent factory: providers built from their arguments.
package app.media;

public final class DependentFactory {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
