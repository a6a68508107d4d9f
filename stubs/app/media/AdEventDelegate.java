// Stands for the ads SDK's click delegate.
package app.media;

public interface AdEventDelegate {
    void onAdClicked();
}
