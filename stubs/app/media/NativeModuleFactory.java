// Stands for the ads SDK's native module factory.
package app.media;

public final class NativeModuleFactory extends StubProvider { public NativeModuleFactory(Object... a) { super(a); } }
