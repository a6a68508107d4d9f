// Stands for the ads SDK's overlay state provider.
package ads;

import app.media.StubProvider;

public final class OverlayStateProvider extends StubProvider { public OverlayStateProvider(Object... a) { super(a); } }
