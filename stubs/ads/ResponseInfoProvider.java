// Stands for the ads SDK's response info provider.
package ads;

import app.media.StubProvider;

public final class ResponseInfoProvider extends StubProvider { public ResponseInfoProvider(Object... a) { super(a); } }
