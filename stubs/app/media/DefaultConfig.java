package app.media;

// Stands for the ads SDK's default configuration.
public class DefaultConfig {}
