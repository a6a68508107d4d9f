// Stands for the ads SDK's measurement signal factory.
package app.media;

public final class MeasurementSignalFactory extends StubProvider { public MeasurementSignalFactory(Object... a) { super(a); } }
