// Stands for the ads SDK's signal module factory.
package app.media;

public final class SignalModuleFactory extends StubProvider { public SignalModuleFactory(Object... a) { super(a); } }
