package app.media;

// Stands for the ads SDK's view target.
public interface ViewTarget {}
