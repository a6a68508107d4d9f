// Stands for the ads SDK's module derived provider.
package ads;

import app.media.StubProvider;

public final class ModuleDerivedProvider extends StubProvider { public ModuleDerivedProvider(Object... a) { super(a); } }
