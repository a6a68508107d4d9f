// Stands for the ads SDK's module set factory.
package app.media;

public final class ModuleSetFactory extends StubProvider { public ModuleSetFactory(Object... a) { super(a); } }
