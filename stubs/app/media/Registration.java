package app.media;

// Stands for the ads SDK's registration.
public interface Registration {}
