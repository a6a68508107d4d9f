package app.media;

// Stands for the ads SDK's default settings.
public class DefaultSettings {}
