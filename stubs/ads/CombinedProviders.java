// Stands for the ads SDK's combined providers: providers built from their arguments.
package ads;

import app.media.StubProvider;

public final class CombinedProviders {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
