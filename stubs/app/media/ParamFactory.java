// Stands for the ads SDK's param factory.
package app.media;

public final class ParamFactory extends StubProvider { public ParamFactory(Object... a) { super(a); } }
