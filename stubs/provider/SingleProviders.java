// Stands for the ads SDK's single providers: providers built from their arguments.
package provider;

import app.media.StubProvider;

public final class SingleProviders {
    public static <T> T of(Object... args) { return StubProvider.of(args); }
}
