// Stands for the ads SDK's module bound provider.
package ads;

import app.media.StubProvider;

public final class ModuleBoundProvider extends StubProvider { public ModuleBoundProvider(Object... a) { super(a); } }
