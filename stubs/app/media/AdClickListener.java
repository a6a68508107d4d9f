package app.media;

// Stands for the ads SDK's click listener.
public interface AdClickListener {
    void onAdClicked();
}
