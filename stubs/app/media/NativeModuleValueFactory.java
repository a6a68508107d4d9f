// Stands for the ads SDK's native module value factory.
package app.media;

public final class NativeModuleValueFactory extends StubProvider { public NativeModuleValueFactory(Object... a) { super(a); } }
