// Stands for the ads SDK's linked provider.
package ads;

import app.media.StubProvider;

public final class LinkedProvider extends StubProvider { public LinkedProvider(Object... a) { super(a); } }
