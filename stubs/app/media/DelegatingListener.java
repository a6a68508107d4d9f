// Stands for the ads SDK's delegating listener.
package app.media;

public interface DelegatingListener {
    void setDelegate(DelegatingListener listener);
}
