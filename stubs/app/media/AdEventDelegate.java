package app.media;

// Stands for the ads SDK's click delegate.
public interface AdEventDelegate {
    void onAdClicked();
}
