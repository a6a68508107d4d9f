// Stands for the ads SDK's metadata emitter provider.
package ads;

import app.media.StubProvider;

public final class MetadataEmitterProvider extends StubProvider { public MetadataEmitterProvider(Object... a) { super(a); } }
