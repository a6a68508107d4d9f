// Stands for the ads SDK's render listener provider.
package ads;

import app.media.StubProvider;

public final class RenderListenerProvider extends StubProvider { public RenderListenerProvider(Object... a) { super(a); } }
