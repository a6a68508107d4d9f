// Stands for the ads SDK's indexed providers: providers built from their arguments.
package providers;

import app.media.StubProvider;

public final class IndexedProviders {
    public static <T> T create(Object... args) { return StubProvider.of(args); }

    public static <T> T of(Object... args) { return StubProvider.of(args); }
}
