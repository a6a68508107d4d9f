// Stands for the ads SDK's SupplierModule: a shared provider instance.
package app.media;

public final class SupplierModule extends StubProvider implements StaticSupplier { public static final SupplierModule INSTANCE = new SupplierModule(); }
