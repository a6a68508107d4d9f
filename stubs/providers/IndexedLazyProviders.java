// Stands for the ads SDK's indexed lazy providers: providers built from their arguments.
package providers;

import app.media.StubProvider;

public final class IndexedLazyProviders {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
