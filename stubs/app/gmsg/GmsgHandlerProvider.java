// Stands for the ads SDK's GmsgHandlerProvider: a provider built from the given providers.
package app.gmsg;

import app.media.StubProvider;

public final class GmsgHandlerProvider extends StubProvider { public GmsgHandlerProvider(Object... args) { super(args); } }
