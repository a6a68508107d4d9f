// Stands for the ads SDK's web-view session controller.
package app.media;

public interface SessionController {
    void addStreamCache(String key, StreamCache cache);

    void onDelayedCall(boolean flag, long time);
}
