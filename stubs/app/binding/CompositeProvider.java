// Stands for the ads SDK's CompositeProvider: a provider built from the given providers.
package app.binding;

import app.media.StubProvider;

public final class CompositeProvider extends StubProvider { public CompositeProvider(Object... args) { super(args); } }
