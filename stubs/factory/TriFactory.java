// Stands for the ads SDK's TriFactory: a provider built from the given providers.
package factory;

import app.media.StubProvider;

public final class TriFactory extends StubProvider { public TriFactory(Object... args) { super(args); } }
