// Stands for the ads SDK's AdListenerModule.
package app.media;

public interface AdListenerModule {}
