// Stands for the ads SDK's nineteen input factory.
package app.media;

public final class NineteenInputFactory extends StubProvider { public NineteenInputFactory(Object... a) { super(a); } }
