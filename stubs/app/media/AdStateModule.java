package app.media;

// Stands for the ads SDK's AdStateModule.
public interface AdStateModule {}
