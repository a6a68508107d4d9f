package app.media;

// Stands for the ads SDK's holder of an app-open listener.
public class AppOpenListenerHolder {
    public AppOpenListenerProxy appOpenListener;
}
