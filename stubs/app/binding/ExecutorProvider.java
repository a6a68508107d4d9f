// Stands for the ads SDK's ExecutorProvider: a provider built from the given providers.
package app.binding;

import app.media.StubProvider;

public final class ExecutorProvider extends StubProvider { public ExecutorProvider(Object... args) { super(args); } }
