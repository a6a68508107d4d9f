// Stands for the ads SDK's module linked provider.
package ads;

import app.media.StubProvider;

public final class ModuleLinkedProvider extends StubProvider { public ModuleLinkedProvider(Object... a) { super(a); } }
