package app.media;

// Stands for the ads SDK's delegating listener.
public interface DelegatingListener {
    void setDelegate(DelegatingListener listener);
}
