// Stands for the ads SDK's lifecycle providers: providers built from their arguments.
package provider;

import app.media.StubProvider;

public final class LifecycleProviders {
    public static <T> T of(Object... args) { return StubProvider.of(args); }
}
