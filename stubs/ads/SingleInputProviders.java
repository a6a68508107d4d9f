// Stands for the ads SDK's single input providers: providers built from their arguments.
package ads;

import app.media.StubProvider;

public final class SingleInputProviders {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
