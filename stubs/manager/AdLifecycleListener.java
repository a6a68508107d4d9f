package manager;

// Stands for the ads SDK's web-view lifecycle listener.
public interface AdLifecycleListener {}
