// Stands for the ads SDK's ScaledFactory helpers: each builds a provider from its arguments.
package sizing;

import app.media.StubProvider;

public final class ScaledFactory {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
