// Stands for the ads SDK's AdLoaderModule.
package app.media;

public interface AdLoaderModule {}
