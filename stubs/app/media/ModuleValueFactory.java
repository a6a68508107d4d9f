// Stands for the ads SDK's module value factory.
package app.media;

public final class ModuleValueFactory extends StubProvider { public ModuleValueFactory(Object... a) { super(a); } }
