package app.media;

// Stands for the ads SDK's service module.
public interface ServiceModule {}
