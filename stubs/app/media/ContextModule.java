// Stands for the ads SDK's context module, a scoped module with its environment and settings.
package app.media;

public abstract class ContextModule extends ScopedModule {
    public Environment environment;
    public ModuleSettings settings;

    public static Object forSource(Object source) { return source; }

    public static Object forValidator(Object validator) { return validator; }
}
