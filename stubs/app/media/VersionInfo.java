package app.media;

// Stands for the ads SDK's VersionInfo.
public interface VersionInfo {}
