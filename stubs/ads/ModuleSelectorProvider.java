// Stands for the ads SDK's module selector provider.
package ads;

import app.media.StubProvider;

public final class ModuleSelectorProvider extends StubProvider { public ModuleSelectorProvider(Object... a) { super(a); } }
