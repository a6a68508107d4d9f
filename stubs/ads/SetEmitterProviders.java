// Stands for the ads SDK's set emitter providers: providers built from their arguments.
package ads;

import app.media.StubProvider;

public final class SetEmitterProviders {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
