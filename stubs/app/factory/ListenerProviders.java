// Stands for the ads SDK's ListenerProviders helpers: each builds a provider from its arguments.
package app.factory;

import app.media.StubProvider;

public final class ListenerProviders {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
