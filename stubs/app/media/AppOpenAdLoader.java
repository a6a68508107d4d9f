// Stands for the ads SDK's app-open ad loader (the state AppOpenAdCallback reads).
package app.media;

import java.util.concurrent.Executor;

public class AppOpenAdLoader {
    public Object currentRequest;
    public AppOpenListenerProxy listenerProxy;
    public DeviceSupport deviceSupport;
    public Loader pendingLoader;
    public Executor executor;

    public Object createComponentBuilder(AdLoadCallback callback) { return new AppOpenComponentBuilder(); }
}
