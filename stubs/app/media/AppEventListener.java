// Stands for the ads SDK's app-event listener.
package app.media;

public interface AppEventListener {
    void onAppEvent();

    void onAppEventReceived(EventPayload payload, String name, String data);
}
