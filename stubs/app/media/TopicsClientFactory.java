// Stands for the ads SDK's topics client factory.
package app.media;

public final class TopicsClientFactory extends StubProvider { public TopicsClientFactory(Object... a) { super(a); } }
