// Stands for the ads SDK's sink module.
package app.media;

public interface SinkModule {}
