// Stands for the ads SDK's wrapped provider.
package wrapping;

import app.media.StubProvider;

public final class WrappedProvider extends StubProvider { public WrappedProvider(Object... a) { super(a); } }
