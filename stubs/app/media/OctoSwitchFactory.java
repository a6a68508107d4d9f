// Stands for the ads SDK's octo switch factory.
package app.media;

public final class OctoSwitchFactory extends StubProvider { public OctoSwitchFactory(Object... a) { super(a); } }
