// Stands for the ads SDK's triple input providers: providers built from their arguments.
package ads;

import app.media.StubProvider;

public final class TripleInputProviders {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
