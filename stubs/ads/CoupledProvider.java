// Stands for the ads SDK's coupled provider.
package ads;

import app.media.StubProvider;

public final class CoupledProvider extends StubProvider { public CoupledProvider(Object... a) { super(a); } }
