// Stands for the ads SDK's left-application listener.
package adlisteners;

public interface AdLeftAppListener {
    void onAdLeftApp();
}
