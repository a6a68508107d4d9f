// Stands for the ads SDK's RuntimeFactory: a provider built from the given providers.
package wiring;

import app.media.StubProvider;

public final class RuntimeFactory extends StubProvider { public RuntimeFactory(Object... args) { super(args); } }
