// Stands for the ads SDK's surface module.
package app.media;

public interface SurfaceModule {}
