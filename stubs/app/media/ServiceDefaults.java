// Stands for the ads SDK's ServiceDefaults: a shared provider instance.
package app.media;

public final class ServiceDefaults extends StubProvider { public static final ServiceDefaults instance = new ServiceDefaults(); }
