// Stands for the ads SDK's store access factory.
package app.media;

public final class StoreAccessFactory extends StubProvider { public StoreAccessFactory(Object... a) { super(a); } }
