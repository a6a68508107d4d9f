// Stands for the ads SDK's module entry provider.
package ads;

import app.media.StubProvider;

public final class ModuleEntryProvider extends StubProvider { public ModuleEntryProvider(Object... a) { super(a); } }
