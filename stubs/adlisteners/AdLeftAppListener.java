package adlisteners;

// Stands for the ads SDK's left-application listener.
public interface AdLeftAppListener {
    void onAdLeftApp();
}
