// Stands for the ads SDK's pair input providers: providers built from their arguments.
package ads;

import app.media.StubProvider;

public final class PairInputProviders {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
