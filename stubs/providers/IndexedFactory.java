// Stands for the ads SDK's indexed factory: providers built from their arguments.
package providers;

import app.media.StubProvider;

public final class IndexedFactory {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
