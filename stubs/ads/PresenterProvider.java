// Stands for the ads SDK's presenter provider.
package ads;

import app.media.StubProvider;

public final class PresenterProvider extends StubProvider { public PresenterProvider(Object... a) { super(a); } }
