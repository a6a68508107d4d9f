// Stands for the ads SDK's ad view provider.
package ads;

import app.media.StubProvider;

public final class AdViewProvider extends StubProvider { public AdViewProvider(Object... a) { super(a); } }
