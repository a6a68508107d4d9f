package app.media;

// Stands for the ads SDK's load context.
public interface LoadContext {}
