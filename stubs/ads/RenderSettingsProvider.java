// Stands for the ads SDK's render settings provider.
package ads;

import app.media.StubProvider;

public final class RenderSettingsProvider extends StubProvider { public RenderSettingsProvider(Object... a) { super(a); } }
