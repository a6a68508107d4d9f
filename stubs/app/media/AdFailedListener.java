// Stands for the ads SDK's failure listener.
package app.media;

public interface AdFailedListener {
    void onAdFailed();
}
