// Stands for the ads SDK's bindings: providers built from their arguments.
package binding;

import app.media.StubProvider;

public final class Bindings {
    public static <T> T create(Object... args) { return StubProvider.of(args); }
}
