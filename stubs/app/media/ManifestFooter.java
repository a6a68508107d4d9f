// Stands for the ads SDK's manifest footer message.
package app.media;

public interface ManifestFooter {}
