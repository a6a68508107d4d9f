// Stands for the ads SDK's response loader factory.
package app.media;

public final class ResponseLoaderFactory extends StubProvider { public ResponseLoaderFactory(Object... a) { super(a); } }
