// Stands for the ads SDK's WideFactory: a provider built from the given providers.
package bidding;

import app.media.StubProvider;

public final class WideFactory extends StubProvider { public WideFactory(Object... args) { super(args); } }
