package app.media;

// Stands for the ads SDK's AdLoaderModule.
public interface AdLoaderModule {}
