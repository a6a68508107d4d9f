// Stands for the ads SDK's player track and media metadata, passed to PlayerListener.
package app.media;

public class MetadataInfo {
}
