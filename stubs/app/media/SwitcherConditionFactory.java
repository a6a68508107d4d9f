// Stands for the ads SDK's switcher condition factory.
package app.media;

public final class SwitcherConditionFactory extends StubProvider { public SwitcherConditionFactory(Object... a) { super(a); } }
