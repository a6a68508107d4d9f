package app.media;

// Stands for the ads SDK's AdListenerModule.
public interface AdListenerModule {}
