// Stands for the ads SDK's provider quintuple.
package ads;

import app.media.StubProvider;

public final class ProviderQuintuple extends StubProvider { public ProviderQuintuple(Object... a) { super(a); } }
