// Stands for the ads SDK's joined provider.
package ads;

import app.media.StubProvider;

public final class JoinedProvider extends StubProvider { public JoinedProvider(Object... a) { super(a); } }
