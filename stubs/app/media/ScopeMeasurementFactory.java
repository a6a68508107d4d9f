// Stands for the ads SDK's scope measurement factory.
package app.media;

public final class ScopeMeasurementFactory extends StubProvider { public ScopeMeasurementFactory(Object... a) { super(a); } }
