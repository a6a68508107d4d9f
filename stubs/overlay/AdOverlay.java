// Stands for the ads SDK's overlay.
package overlay;

public interface AdOverlay {}
