// Stands for the ads SDK's scope event factory.
package app.media;

public final class ScopeEventFactory extends StubProvider { public ScopeEventFactory(Object... a) { super(a); } }
