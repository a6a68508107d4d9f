// Stands for the ads SDK's module binder.
package binding;

public interface ModuleBinder {}
