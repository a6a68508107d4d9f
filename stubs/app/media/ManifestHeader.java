// Stands for the ads SDK's manifest header message.
package app.media;

public interface ManifestHeader {}
