// Stands for the ads SDK's provider quadruple.
package ads;

import app.media.StubProvider;

public final class ProviderQuadruple extends StubProvider { public ProviderQuadruple(Object... a) { super(a); } }
