// Stands for the ads SDK's ad assembly provider.
package ads;

import app.media.StubProvider;

public final class AdAssemblyProvider extends StubProvider { public AdAssemblyProvider(Object... a) { super(a); } }
