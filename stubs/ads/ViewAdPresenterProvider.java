// Stands for the ads SDK's view ad presenter provider.
package ads;

import app.media.StubProvider;

public final class ViewAdPresenterProvider extends StubProvider { public ViewAdPresenterProvider(Object... a) { super(a); } }
