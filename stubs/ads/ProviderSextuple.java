// Stands for the ads SDK's provider sextuple.
package ads;

import app.media.StubProvider;

public final class ProviderSextuple extends StubProvider { public ProviderSextuple(Object... a) { super(a); } }
