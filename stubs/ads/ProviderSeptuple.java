// Stands for the ads SDK's provider septuple.
package ads;

import app.media.StubProvider;

public final class ProviderSeptuple extends StubProvider { public ProviderSeptuple(Object... a) { super(a); } }
