package app.media;

// Stands for the ads SDK's manifest header message.
public interface ManifestHeader {}
