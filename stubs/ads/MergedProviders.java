// Stands for the ads SDK's merged providers: providers built from their arguments.
package ads;

import app.media.StubProvider;

public final class MergedProviders {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
