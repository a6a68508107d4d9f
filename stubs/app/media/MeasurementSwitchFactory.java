// Stands for the ads SDK's measurement switch factory.
package app.media;

public final class MeasurementSwitchFactory extends StubProvider { public MeasurementSwitchFactory(Object... a) { super(a); } }
