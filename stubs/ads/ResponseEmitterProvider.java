// Stands for the ads SDK's response emitter provider.
package ads;

import app.media.StubProvider;

public final class ResponseEmitterProvider extends StubProvider { public ResponseEmitterProvider(Object... a) { super(a); } }
