// Stands for the ads SDK's executor bound provider.
package ads;

import app.media.StubProvider;

public final class ExecutorBoundProvider extends StubProvider { public ExecutorBoundProvider(Object... a) { super(a); } }
