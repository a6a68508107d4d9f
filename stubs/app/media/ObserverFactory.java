// Stands for the ads SDK's ObserverFactory: a shared provider instance.
package app.media;

public final class ObserverFactory extends StubProvider { public static final ObserverFactory instance = new ObserverFactory(); public ObserverFactory(Object... args) { super(args); } }
