package app.media;

// Stands for the ads SDK's AdPolicy.
public interface AdPolicy {}
