// Stands for the ads SDK's context delegate provider.
package app.media;

public final class ContextDelegateProvider extends StubProvider { public ContextDelegateProvider(Object... a) { super(a); } }
