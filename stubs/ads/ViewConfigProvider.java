// Stands for the ads SDK's view config provider.
package ads;

import app.media.StubProvider;

public final class ViewConfigProvider extends StubProvider { public ViewConfigProvider(Object... a) { super(a); } }
