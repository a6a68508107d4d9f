// Stands for the ads SDK's LinkedProviders helpers: each builds a provider from its arguments.
package app.media;

public final class LinkedProviders {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
