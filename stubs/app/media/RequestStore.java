package app.media;

// Stands for the ads SDK's request store.
public interface RequestStore {}
