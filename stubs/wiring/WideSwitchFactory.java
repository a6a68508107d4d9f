// Stands for the ads SDK's wide switch factory.
package wiring;

import app.media.StubProvider;

public final class WideSwitchFactory extends StubProvider { public WideSwitchFactory(Object... a) { super(a); } }
