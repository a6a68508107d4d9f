package app.media;

// Stands for the ads SDK's app-event listener.
public interface AppEventListener {
    void onAppEvent();

    void onAppEventReceived(EventPayload payload, String name, String data);
}
