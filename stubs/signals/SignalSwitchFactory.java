// Stands for the ads SDK's signal switch factory.
package signals;

import app.media.StubProvider;

public final class SignalSwitchFactory extends StubProvider { public SignalSwitchFactory(Object... a) { super(a); } }
