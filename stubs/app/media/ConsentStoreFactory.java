// Stands for the ads SDK's consent store factory.
package app.media;

public final class ConsentStoreFactory extends StubProvider { public ConsentStoreFactory(Object... a) { super(a); } }
