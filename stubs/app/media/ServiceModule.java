// Stands for the ads SDK's service module.
package app.media;

public interface ServiceModule {}
