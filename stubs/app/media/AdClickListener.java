// Stands for the ads SDK's click listener.
package app.media;

public interface AdClickListener {
    void onAdClicked();
}
