// Stands for the ads SDK's set backed provider.
package app.media;

public final class SetBackedProvider extends StubProvider { public SetBackedProvider(Object... a) { super(a); } }
