// Stands for the ads SDK's device info factory.
package app.media;

public final class DeviceInfoFactory extends StubProvider { public DeviceInfoFactory(Object... a) { super(a); } }
