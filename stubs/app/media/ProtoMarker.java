package app.media;

// Stands for the protobuf-lite message interface.
public interface ProtoMarker {}
