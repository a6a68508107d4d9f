// Stands for the ads SDK's module pair provider.
package ads;

import app.media.StubProvider;

public final class ModulePairProvider extends StubProvider { public ModulePairProvider(Object... a) { super(a); } }
