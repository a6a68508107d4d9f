// Stands for the ads SDK's module set provider.
package ads;

import app.media.StubProvider;

public final class ModuleSetProvider extends StubProvider { public ModuleSetProvider(Object... a) { super(a); } }
