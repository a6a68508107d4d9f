// Stands for the ads SDK's ad assembly.
package assembly;

public final class AdAssembly { public AdAssembly(Object... parts) {} }
