// Stands for the ads SDK's ad request coordinator.
package app.media;

public interface AdRequestCoordinator {}
