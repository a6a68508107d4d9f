// Stands for the ads SDK's executor providers.
package ads;

import app.media.ExecutorProvider;
import app.media.StubProvider;

public final class ExecutorProviders extends StubProvider implements ExecutorProvider { public static final ExecutorProviders INSTANCE = new ExecutorProviders(); }
