// Stands for the ads SDK's request module, a scoped module.
package app.media;

public abstract class RequestModule extends ScopedModule {}
