// Stands for the ads SDK's provider triple.
package provision;

import app.media.StubProvider;

public final class ProviderTriple extends StubProvider { public ProviderTriple(Object... a) { super(a); } }
