// Stands for the ads SDK's LinkedFactory helpers: each builds a provider from its arguments.
package app.media;

public final class LinkedFactory {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
