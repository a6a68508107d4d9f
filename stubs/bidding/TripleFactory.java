// Stands for the ads SDK's TripleFactory: a provider built from the given providers.
package bidding;

import app.media.StubProvider;

public final class TripleFactory extends StubProvider { public TripleFactory(Object... args) { super(args); } }
