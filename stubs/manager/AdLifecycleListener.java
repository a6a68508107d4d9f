// Stands for the ads SDK's web-view lifecycle listener.
package manager;

public interface AdLifecycleListener {}
