// Stands for the ads SDK's source module.
package app.media;

public interface SourceModule {}
