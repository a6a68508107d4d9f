// Stands for the ads SDK's session component provider.
package ads;

import app.media.StubProvider;

public final class SessionComponentProvider extends StubProvider { public SessionComponentProvider(Object... a) { super(a); } }
