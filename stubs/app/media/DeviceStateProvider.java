// Stands for the ads SDK's DeviceStateProvider: a provider built from the given providers.
package app.media;

public final class DeviceStateProvider extends StubProvider { public DeviceStateProvider(Object... args) { super(args); } }
