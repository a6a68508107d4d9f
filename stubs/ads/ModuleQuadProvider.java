// Stands for the ads SDK's module quad provider.
package ads;

import app.media.StubProvider;

public final class ModuleQuadProvider extends StubProvider { public ModuleQuadProvider(Object... a) { super(a); } }
