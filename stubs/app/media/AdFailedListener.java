package app.media;

// Stands for the ads SDK's failure listener.
public interface AdFailedListener {
    void onAdFailed();
}
