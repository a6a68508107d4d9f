// Stands for the ads SDK's IndexedProviders helpers: each builds a provider from its arguments.
package lookup;

import app.media.StubProvider;

public final class IndexedProviders {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
