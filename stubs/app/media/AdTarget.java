package app.media;

// Stands for the ads SDK's AdTarget.
public interface AdTarget {}
