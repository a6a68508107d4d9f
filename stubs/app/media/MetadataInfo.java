package app.media;

// Stands for the player's MetadataInfo.
public interface MetadataInfo {}
