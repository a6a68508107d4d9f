// Stands for the ads SDK's ad-state holder.
package app.media;

public interface AdStateProvider {
    AdState getState();
}
