// Stands for the ads SDK's view overlay.
package ads;

public interface ViewOverlay {}
