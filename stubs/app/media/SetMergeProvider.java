// Stands for the ads SDK's set merge provider.
package app.media;

public final class SetMergeProvider extends StubProvider { public SetMergeProvider(Object... a) { super(a); } }
