// Stands for the ads SDK's overlay provider.
package ads;

import app.media.StubProvider;

public final class OverlayProvider extends StubProvider { public OverlayProvider(Object... a) { super(a); } }
