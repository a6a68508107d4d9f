// Stands for the ads SDK's holder of an app-open listener.
package app.media;

public class AppOpenListenerHolder {
    public AppOpenListenerProxy appOpenListener;
}
