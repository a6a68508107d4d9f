package binding;

// Stands for the ads SDK's module binder.
public interface ModuleBinder {}
