// Stands for the ads SDK's keyed factory: providers built from their arguments.
package providers;

import app.media.StubProvider;

public final class KeyedFactory {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
