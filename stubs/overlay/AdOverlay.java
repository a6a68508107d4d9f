package overlay;

// Stands for the ads SDK's overlay.
public interface AdOverlay {}
