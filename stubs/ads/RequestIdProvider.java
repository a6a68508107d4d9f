// Stands for the ads SDK's request id provider.
package ads;

import app.media.StubProvider;

public final class RequestIdProvider extends StubProvider { public RequestIdProvider(Object... a) { super(a); } }
