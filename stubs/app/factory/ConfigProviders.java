// Stands for the ads SDK's ConfigProviders helpers: each builds a provider from its arguments.
package app.factory;

import app.media.StubProvider;

public final class ConfigProviders {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
