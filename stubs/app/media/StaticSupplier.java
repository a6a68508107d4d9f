// Stands for the ads SDK's type StaticSupplier (only named here).
package app.media;

public interface StaticSupplier {}
