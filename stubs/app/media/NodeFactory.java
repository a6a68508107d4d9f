// Stands for the ads SDK's NodeFactory: a provider built from the given providers.
package app.media;

public final class NodeFactory extends StubProvider { public NodeFactory(Object... args) { super(args); } }
