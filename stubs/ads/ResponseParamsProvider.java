// Stands for the ads SDK's response params provider.
package ads;

import app.media.StubProvider;

public final class ResponseParamsProvider extends StubProvider { public ResponseParamsProvider(Object... a) { super(a); } }
