// Stands for the ads SDK's runtime singleton: app context, JS engine factory and main-thread task runner.
package core;

import app.media.AppContext;
import app.media.MainTaskRunner;
import app.media.TaskRunner;

public final class AppRuntime {
    public static final AppRuntime INSTANCE = new AppRuntime();
    public AppContext appContext;
    public final EngineFactory engineFactory = new EngineFactory();
    public final TaskRunner taskRunner = new MainTaskRunner();
}
