package app.media;

// Stands for the ads SDK's manifest footer message.
public interface ManifestFooter {}
