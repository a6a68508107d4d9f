// Stands for the ads SDK's NetworkFactory: a provider built from the given providers.
package network;

import app.media.StubProvider;

public final class NetworkFactory extends StubProvider { public NetworkFactory(Object... args) { super(args); } }
