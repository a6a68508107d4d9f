// Stands for the ads SDK's FactoryDefaults: a shared provider instance.
package app.media;

public final class FactoryDefaults extends StubProvider { public static final FactoryDefaults instance = new FactoryDefaults(); }
