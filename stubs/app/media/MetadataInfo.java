// Stands for the player's MetadataInfo.
package app.media;

public interface MetadataInfo {}
