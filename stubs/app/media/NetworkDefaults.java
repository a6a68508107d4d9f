// Stands for the ads SDK's NetworkDefaults: a shared provider instance.
package app.media;

public final class NetworkDefaults extends StubProvider implements NetworkSource { public static final NetworkDefaults INSTANCE = new NetworkDefaults(); }
