// Stands for the ads SDK's type RenderingModule (only named here).
package app.media;

public interface RenderingModule {}
