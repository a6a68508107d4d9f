// Stands for the ads SDK's SourceFactory: a provider built from the given providers.
package unary;

import app.media.StubProvider;

public final class SourceFactory extends StubProvider { public SourceFactory(Object... args) { super(args); } }
