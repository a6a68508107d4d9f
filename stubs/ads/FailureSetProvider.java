// Stands for the ads SDK's failure set provider.
package ads;

import app.media.StubProvider;

public final class FailureSetProvider extends StubProvider { public FailureSetProvider(Object... a) { super(a); } }
