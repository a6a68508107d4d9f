package app.media;

// Stands for the ads SDK's RequestOptions.
public interface RequestOptions {}
