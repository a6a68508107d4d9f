// Stands for the ads SDK's ScopeFactory: a shared provider instance.
package app.media;

public final class ScopeFactory extends StubProvider { public static final ScopeFactory instance = new ScopeFactory(); public ScopeFactory(Object... args) { super(args); } }
