// Stands for the ads SDK's DeviceProvider: a provider built from the given providers.
package app.media;

public final class DeviceProvider extends StubProvider { public DeviceProvider(Object... args) { super(args); } }
