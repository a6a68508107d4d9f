// Stands for the media library's listener-set event: one call made on each listener.
package app.media;

public interface MediaResetable {
    void applyTo(Object listener);
}
