// Stands for the ads SDK's StackRecorderFactory: a provider built from the given providers.
package app.media;

public final class StackRecorderFactory extends StubProvider { public StackRecorderFactory(Object... args) { super(args); } }
