// Stands for the ads SDK's DeviceStateCollector: a provider built from the given providers.
package app.media;

public final class DeviceStateCollector extends StubProvider { public DeviceStateCollector(Object... args) { super(args); } }
