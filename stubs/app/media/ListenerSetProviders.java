// Stands for the ads SDK's ListenerSetProviders helpers: each builds a provider from its arguments.
package app.media;

public final class ListenerSetProviders {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
