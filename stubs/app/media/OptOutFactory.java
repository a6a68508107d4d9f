// Stands for the ads SDK's OptOutFactory helpers: each builds a provider from its arguments.
package app.media;

public final class OptOutFactory {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
