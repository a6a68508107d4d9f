// Stands for the ads SDK's response store factory.
package app.media;

public final class ResponseStoreFactory extends StubProvider { public ResponseStoreFactory(Object... a) { super(a); } }
