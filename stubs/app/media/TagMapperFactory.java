// Stands for the ads SDK's tag mapper factory.
package app.media;

public final class TagMapperFactory extends StubProvider { public TagMapperFactory(Object... a) { super(a); } }
