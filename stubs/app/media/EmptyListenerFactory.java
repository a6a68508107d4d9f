// Stands for the ads SDK's EmptyListenerFactory: a shared provider instance.
package app.media;

public final class EmptyListenerFactory extends StubProvider { public static final EmptyListenerFactory INSTANCE = new EmptyListenerFactory(); }
