// Stands for the ads SDK's listener set emitter providers: providers built from their arguments.
package ads;

import app.media.StubProvider;

public final class ListenerSetEmitterProviders {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
