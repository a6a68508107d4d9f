// Stands for the ads SDK's module bound factory.
package app.media;

public final class ModuleBoundFactory extends StubProvider { public ModuleBoundFactory(Object... a) { super(a); } }
