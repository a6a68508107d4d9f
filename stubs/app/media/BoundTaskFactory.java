// Stands for the ads SDK's bound task factory.
package app.media;

public final class BoundTaskFactory extends StubProvider { public BoundTaskFactory(Object... a) { super(a); } }
