// Stands for the ads SDK's BidSupplierModule: a shared provider instance.
package app.media;

public final class BidSupplierModule extends StubProvider implements StaticSupplier { public static final BidSupplierModule INSTANCE = new BidSupplierModule(); }
