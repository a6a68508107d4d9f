// Stands for the ads SDK's tag handler factory.
package app.media;

public final class TagHandlerFactory extends StubProvider { public TagHandlerFactory(Object... a) { super(a); } }
