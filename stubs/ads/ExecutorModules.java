// Stands for the ads SDK's executor modules: providers built from their arguments.
package ads;

import app.media.StubProvider;

public final class ExecutorModules {
    public static <T> T executorFor(Object... args) { return StubProvider.of(args); }
}
